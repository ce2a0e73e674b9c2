// Stands in for Compose's SemanticsPropertyReceiver: the semantics set on a node, by key.
package r2;

import java.util.HashMap;

public final class C_2 {
    public final HashMap<String, Object> a = new HashMap<>();
}
