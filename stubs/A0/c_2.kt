// Stands in for Compose's Animatable of a float: animates its value a frame (16 ms) at a time within its bounds.
package A0

import kotlinx.coroutines.delay

class c_2(@JvmField var a: Float) {
    @JvmField var lower = Float.NEGATIVE_INFINITY
    @JvmField var upper = Float.POSITIVE_INFINITY

    /** Sets the bounds the value stays in. */
    fun g(lower: Float, upper: Float) {
        this.lower = lower
        this.upper = upper
    }

    /** Snaps the value to [value], kept within the bounds. */
    fun f(c: Any?, value: Float): Any? {
        a = value.coerceIn(lower, upper)
        return Qc.t_2.a
    }

    private suspend fun to(target: Float, spec: b0_2): i_2 {
        val from = a
        val frames = maxOf(1, spec.a / 16)
        for (i in 1..frames) {
            delay(16)
            val next = from + (target - from) * i / frames
            a = next.coerceIn(lower, upper)
            if (a != next) return i_2(a, h_2.BoundReached)
        }
        return i_2(a, h_2.Finished)
    }

    companion object {
        /** Animates [anim] to [target] along [spec]. */
        @JvmStatic fun b(anim: c_2, target: Float, spec: b0_2, block: Any?, c: Any?, mask: Int): Any? = Be.s(c) { anim.to(target, spec) }
    }
}
