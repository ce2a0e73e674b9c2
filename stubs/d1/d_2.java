// Stands in for Compose's stylus-handwriting switch: on where the platform supports it.
package d1;

import android.os.Build;

public final class d_2 {
    public static final boolean a = Build.VERSION.SDK_INT >= 34;
}
