package app.dispatch

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** The animation duration scale of a coroutine context; 1 when the context sets none. */
class MotionScale(@JvmField val factor: Float) : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<MotionScale> {
        @JvmStatic
        fun scaleFrom(context: CoroutineContext): Float = context[Key]?.factor ?: 1f
    }
}

/** The scope's coroutine context, under the app's name. */
fun CoroutineScope.scopeContext(): CoroutineContext = coroutineContext
