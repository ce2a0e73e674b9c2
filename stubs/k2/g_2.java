// Stands in for Compose UI's Android accessibility manager: holds the platform AccessibilityManager.
package k2;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

public final class g_2 implements f_2 {
    public final AccessibilityManager a;

    public g_2(Context context) {
        a = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }
}
