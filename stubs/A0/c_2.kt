// Stands in for Compose animation's Animatable: its current value, converter and visibility threshold; a float
// animates a frame (16 ms) at a time within its bounds.
package A0

import kotlinx.coroutines.delay

class c_2(@JvmField var a: Any?, @JvmField val b: A0_2?, @JvmField val c: Any?, defaults: Int) {
    @JvmField var lower = Float.NEGATIVE_INFINITY
    @JvmField var upper = Float.POSITIVE_INFINITY

    fun d(): Any? = a

    /** Sets the bounds the value stays in. */
    fun g(lower: Float, upper: Float) {
        this.lower = lower
        this.upper = upper
    }

    /** Snaps the value to [value], kept within the bounds. */
    fun f(cont: Any?, value: Float): Any? {
        a = value.coerceIn(lower, upper)
        return Unit
    }

    private suspend fun to(target: Float, spec: b0_2, block: Function1<c_2, Any?>? = null): i_2 {
        val from = a as Float
        val frames = maxOf(1, spec.a / 16)
        for (i in 1..frames) {
            delay(16)
            val next = from + (target - from) * i / frames
            a = next.coerceIn(lower, upper)
            block?.invoke(this)
            if (a != next) return i_2(a as Float, h_2.BoundReached)
        }
        return i_2(a as Float, h_2.Finished)
    }

    companion object {
        /** Animates [anim] to [target] along [spec]. */
        @JvmStatic fun b(anim: c_2, target: Float, spec: b0_2, block: Any?, cont: Any?, mask: Int): Any? = Be.s(cont) { anim.to(target, spec) }

        /** Animates [anim] to [target] along [spec], calling [block] each frame; a repeated spec starts over from the first value. */
        @JvmStatic suspend fun b(anim: c_2, target: Float, spec: b0_2, block: Function1<c_2, Any?>?, mask: Int): Any? {
            val start = anim.a
            var result: i_2
            do {
                anim.a = start
                result = anim.to(target, spec, block)
            } while (spec.repeats)
            return result
        }
    }
}
