// Stands in for CanHub's file-uri helper: the uri under which the camera writes a file.
package y8;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public final class Z_2 {
    public static Uri a(Context context, File file) {
        return Uri.fromFile(file);
    }
}
