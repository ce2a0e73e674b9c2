// Stands in for Compose's animation core: vectors, arc segments, vector specs, tweens and float state.
package animation

class AnimVector(@JvmField val values: FloatArray)

/** One arc of an arc spline from (x1, y1) at startTime to (x2, y2) at endTime, in [mode]. */
class ArcSegment(
  @JvmField val mode: Int,
  @JvmField val startTime: Float,
  @JvmField val endTime: Float,
  @JvmField val x1: Float,
  @JvmField val y1: Float,
  @JvmField val x2: Float,
  @JvmField val y2: Float
)

/** A linear tween over [durationMillis]. */
class FlingSpec(@JvmField val durationMillis: Int)

interface VectorAnimation {
  fun durationNanos(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): Long
  fun valueFromNanos(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector
  fun velocityFromNanos(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector
  fun endVelocity(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector
  fun isInfinite(): Boolean
}

class AnimState(@JvmField var value: Float, @JvmField var velocity: Float)

fun floatAnimationState(value: Float, velocity: Float) = AnimState(value, velocity)
