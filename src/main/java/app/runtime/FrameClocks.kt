package app.runtime

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/** A frame clock in a coroutine context: each frame comes 16 ms after the call and gets its time in nanoseconds. */
class FrameClock : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<FrameClock>

    fun withFrame(onFrame: (Long) -> Any?, completion: Continuation<Any?>): Any? =
        suspend { delay(16); onFrame(System.nanoTime()) }.startCoroutineUninterceptedOrReturn(completion)
}

/** Finds the frame clock of a coroutine context. */
object FrameClocks {
    @JvmStatic
    fun clockOf(context: CoroutineContext): FrameClock =
        checkNotNull(context[FrameClock]) { "A frame clock is not available in this context." }
}
