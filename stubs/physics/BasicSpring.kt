// Stands in for Compose's float spring: damped motion towards a target, settled within 0.01.
package physics

import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.sin
import kotlin.math.sqrt

open class BasicSpring(@JvmField val dampingRatio: Float, @JvmField val stiffness: Float) {
  open fun threshold(index: Int) = 0.01f

  /** Displacement from the target and velocity [seconds] after leaving displacement [x0] at [v0]. */
  fun motion(x0: Double, v0: Double, seconds: Double): DoubleArray {
    val w = sqrt(stiffness.toDouble())
    val z = dampingRatio.toDouble()
    if (z < 1) {
      val wd = w * sqrt(1 - z * z)
      val b = (v0 + z * w * x0) / wd
      val e = exp(-z * w * seconds)
      val c = cos(wd * seconds)
      val s = sin(wd * seconds)
      return doubleArrayOf(e * (x0 * c + b * s), e * ((b * wd - z * w * x0) * c - (x0 * wd + z * w * b) * s))
    }
    if (z == 1.0) {
      val b = v0 + w * x0
      val e = exp(-w * seconds)
      return doubleArrayOf(e * (x0 + b * seconds), e * (b - w * (x0 + b * seconds)))
    }
    val d = w * sqrt(z * z - 1)
    val r1 = -z * w + d
    val r2 = -z * w - d
    val c2 = (r1 * x0 - v0) / (r1 - r2)
    val c1 = x0 - c2
    return doubleArrayOf(c1 * exp(r1 * seconds) + c2 * exp(r2 * seconds), c1 * r1 * exp(r1 * seconds) + c2 * r2 * exp(r2 * seconds))
  }

  /** The first whole millisecond at which displacement and velocity are both within [threshold], in nanoseconds. */
  fun durationNanos(x0: Double, v0: Double, threshold: Float): Long {
    var ms = 0L
    while (true) {
      val m = motion(x0, v0, ms / 1000.0)
      if (abs(m[0]) <= threshold && abs(m[1]) <= threshold) return ms * 1_000_000L
      ms++
    }
  }
}
