package app.pointer

import app.gesture.GestureScope
import kotlinx.coroutines.CoroutineScope

/** The pointer events a gesture reads. */
class PointerEvents(@JvmField val events: List<Any?>)

/** Runs a gesture over pointer events in its own scope. */
class PointerGestureTask(
    private val events: PointerEvents,
    @JvmField val pointerHandler: Any?,
    private val gesture: suspend (Any?) -> Any?,
    @JvmField val callbacks: Any?,
    completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope) = gesture(GestureScope(events))
}
