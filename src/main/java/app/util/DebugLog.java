/*
 * Static wrappers that pass a tag and a message, plus a throwable for warnings, straight to
 * android.util.Log at debug, warn and error level.
 */
package app.util;

import android.util.Log;

/** Debug messages to the Android log. */
public class DebugLog {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
