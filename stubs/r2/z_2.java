// Stands in for Compose's semantics property setters.
package r2;

import kotlin.jvm.functions.Function0;

public final class z_2 {
    public static void m(C_2 scope, int role) {
        scope.a.put("Role", role);
    }

    public static void b(C_2 scope, Function0 action) {
        // Keeps the bare action; Compose stores a labelled AccessibilityAction.
        scope.a.put("OnClick", action);
    }

    public static void r(C_2 scope, float index) {
        scope.a.put("TraversalIndex", index);
    }

    public static void g(C_2 scope, String title) {
        scope.a.put("PaneTitle", title);
    }

    public static void n(C_2 scope, boolean selected) {
        scope.a.put("Selected", selected);
    }
}
