package app.logging;

import app.log.Logger;

/** The app's loggers, one per area. */
public final class LogCategory {
    public static final Logger jsi = new Logger("ExpoModulesCore/JSI");
}
