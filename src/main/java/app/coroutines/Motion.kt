package app.coroutines

import kotlin.math.abs

/** The axis a layout or a drag runs along. */
enum class Orientation { Vertical, Horizontal }

/** The spring an animation step is consumed with. */
class SpringSpec

/** A position between min and max that consumes the deltas an animation hands it. */
class DecayEstimator(@JvmField var position: Float, private val min: Float, private val max: Float) {
    /** Moves the position by delta, stopping at the bounds; returns the part it took. */
    fun consume(spec: SpringSpec, delta: Float): Float {
        val previous = position
        position = (position + delta).coerceIn(min, max)
        return position - previous
    }
}

/** Tells whether a running total has reached the threshold, either way. */
class ThresholdCallback(private val threshold: Float) : (Float) -> Boolean {
    override fun invoke(total: Float) = abs(total) >= threshold
}

object FloatUtils {
    /** Below half a pixel a delta does not count. */
    @JvmStatic fun isNegligible(value: Float) = abs(value) < 0.5f
}
