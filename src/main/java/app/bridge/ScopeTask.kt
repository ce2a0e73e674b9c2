package app.bridge

import kotlinx.coroutines.CoroutineScope

/** A block run in a coroutine scope; kind 17 runs the node's task there. */
class ScopeTask(
    val target: Any?,
    val completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = (target as suspend () -> Any?)()
}
