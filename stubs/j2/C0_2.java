// Stands in for Compose's Modifier.Node: v0 is the node itself, Y its kind set, parent the node above it,
// U0() the scope its tasks run in and traverseKey() the key a traversal finds it by.
package j2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public class C0_2 {
    public final C0_2 v0 = this;
    public int Y;
    public C0_2 parent;
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());

    public Object traverseKey() {
        return null;
    }

    public final CoroutineScope U0() {
        return scope;
    }
}
