// Stands in for Compose's animation spec: a tween of a duration in milliseconds.
package A0

class b0_2(@JvmField val a: Int)
