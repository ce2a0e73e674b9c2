// Stands in for Compose's Modifier.Node: its parent, its traversal key and the scope its tasks run in (U0).
package j2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

abstract class ModifierNode(@JvmField val parent: ModifierNode? = null) {
    private val scope = CoroutineScope(Dispatchers.Unconfined + SupervisorJob())

    open val traverseKey: Any? get() = null

    fun U0(): CoroutineScope = scope
}
