package app.settings;

/** The camera settings that a point-of-interest request was made under. */
public final class SettingsHolder {
}
