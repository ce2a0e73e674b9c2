package app.util;

import android.os.Trace;

/** Begins the trace section that names the work; the caller ends it. */
public final class AppLog {
    public static void log(String section) {
        Trace.beginSection(section);
    }
}
