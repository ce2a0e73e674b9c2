// Stands in for CameraX's logger: whether debug logging is on for a tag.
package w8;

import android.util.Log;

public final class M4_2 {
    public static boolean e(String tag) {
        return Log.isLoggable(tag, Log.DEBUG);
    }
}
