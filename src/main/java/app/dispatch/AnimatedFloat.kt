package app.dispatch

import app.runtime.FrameClocks
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** A float that animates to a target frame by frame, moving linearly over the spec's duration. */
class AnimatedFloat(@JvmField var value: Float) {
    private suspend fun animate(target: Float, spec: MotionSpec) {
        val from = value
        val clock = FrameClocks.clockOf(coroutineContext)
        var start = -1L
        while (value != target) {
            val now = suspendCoroutineUninterceptedOrReturn<Any?> { c -> clock.withFrame({ it }, c) } as Long
            if (start < 0) start = now
            val fraction = if (spec.durationMillis <= 0) 1f else (now - start) / 1e6f / spec.durationMillis
            value = if (fraction >= 1f) target else from + (target - from) * fraction
        }
    }

    companion object {
        /** Animates to target; velocity and the defaults mask are taken as given and not used. */
        @JvmStatic
        fun animateTo(animated: AnimatedFloat, target: Float?, spec: MotionSpec, velocity: Float?, completion: Continuation<Any?>, mask: Int): Any? =
            suspend { animated.animate(target!!, spec) }.startCoroutineUninterceptedOrReturn(completion)
    }
}
