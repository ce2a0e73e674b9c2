// Stands in for Expo UI's ToggleButtonValueChangeEvent record; the callbacks only hand it on.
package expo.modules.ui;

public final class ToggleButtonValueChangeEvent {
}
