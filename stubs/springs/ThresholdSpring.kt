// Stands in for Compose's per-dimension spring that settles within a given visibility threshold.
package springs

import animation.AnimVector
import physics.BasicSpring

class ThresholdSpring(dampingRatio: Float, stiffness: Float, @JvmField val visibilityThreshold: AnimVector) :
  BasicSpring(dampingRatio, stiffness) {
  override fun threshold(index: Int) = visibilityThreshold.values[index]
}
