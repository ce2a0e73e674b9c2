package app.coroutines

import scrolling.ScrollHandle
import kotlin.math.abs

/** The axis a layout or a drag runs along. */
enum class Orientation { Vertical, Horizontal }

/** The spring an animation step is consumed with. */
class SpringSpec

/** Hands the deltas an animation gives it to a scroll; consume returns the part the scroll took. */
class DecayEstimator(@JvmField val scroll: ScrollHandle) {
    fun consume(spec: SpringSpec, delta: Float) = scroll.scrollBy(delta)
}

/** Tells whether a running total has reached the threshold, either way. */
class ThresholdCallback(private val threshold: Float) : (Float) -> Boolean {
    override fun invoke(total: Float) = abs(total) >= threshold
}

object FloatUtils {
    /** Below half a pixel a delta does not count. */
    @JvmStatic fun isNegligible(value: Float) = abs(value) < 0.5f
}
