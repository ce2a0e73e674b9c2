// Stands in for Compose's AnimationResult: the end value and why the animation ended.
package A0

class i_2(@JvmField val a: Float, @JvmField val b: h_2)
