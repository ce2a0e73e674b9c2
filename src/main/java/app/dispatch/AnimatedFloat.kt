package app.dispatch

import app.runtime.FrameClocks
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlin.math.sqrt

/** A float that springs to a target frame by frame, settling when it is within the spec's threshold (0.01 if none). */
class AnimatedFloat(@JvmField var value: Float) {
    private suspend fun animate(target: Float, spec: MotionSpec, initialVelocity: Float) {
        val clock = FrameClocks.clockOf(coroutineContext)
        val threshold = (spec.visibilityThreshold as? Float) ?: 0.01f
        var velocity = initialVelocity
        var last = -1L
        while (abs(value - target) > threshold || abs(velocity) > threshold) {
            val now = suspendCoroutineUninterceptedOrReturn<Any?> { c -> clock.withFrame({ it }, c) } as Long
            val dt = if (last < 0) 0f else (now - last) / 1e9f
            last = now
            velocity += (-spec.stiffness * (value - target) - 2 * spec.dampingRatio * sqrt(spec.stiffness) * velocity) * dt
            value += velocity * dt
        }
        value = target
    }

    companion object {
        /** Springs to target from the given velocity (0 if null); the defaults mask is taken as given and not used. */
        @JvmStatic
        fun animateTo(animated: AnimatedFloat, target: Float?, spec: MotionSpec, velocity: Float?, completion: Continuation<Any?>, mask: Int): Any? =
            suspend { animated.animate(target!!, spec, velocity ?: 0f) }.startCoroutineUninterceptedOrReturn(completion)
    }
}
