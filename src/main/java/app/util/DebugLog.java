package app.util;

import android.util.Log;

/** Debug messages to the Android log. */
public class DebugLog {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
