// Stands in for Compose's Rect: left, top, right, bottom.
package O1

data class c_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)
