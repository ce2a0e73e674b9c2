// Stands in for Compose UI's API 29 helper: the user's recommended timeout for content with the given flags.
package k2;

import android.view.accessibility.AccessibilityManager;

public final class Q_2 {
    public static int a(AccessibilityManager manager, int timeoutMillis, int flags) {
        return manager.getRecommendedTimeoutMillis(timeoutMillis, flags);
    }
}
