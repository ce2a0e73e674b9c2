/*
 * Writes messages to the Android log at a level's priority, always under the fixed tag.
 */
package app.log;

import android.util.Log;

/** Writes to the Android log under its tag. */
public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public static void warn(Logger logger, String message) {
        logger.log(LogLevel.Warn, message, null);
    }

    public void log(LogLevel level, String message, Throwable cause) {
        // A non-null cause adds its stack trace after a newline, so both go out as one log entry.
        Log.println(level.priority, tag, cause == null ? message : message + "\n" + Log.getStackTraceString(cause));
    }
}
