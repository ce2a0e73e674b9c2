// Stands in for Compose's animation spec: a tween of a duration in milliseconds, repeated without end
// when repeats is set.
package A0

class b0_2(@JvmField val a: Int, @JvmField val repeats: Boolean = false)
