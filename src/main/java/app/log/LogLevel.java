package app.log;

import android.util.Log;

/** Log levels with their Android priorities. */
public enum LogLevel {
    Warn(Log.WARN),
    Info(Log.INFO);

    public final int priority;

    LogLevel(int priority) {
        this.priority = priority;
    }
}
