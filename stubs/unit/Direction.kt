// Stands in for Compose's unit types: layout direction, integer bounds, packed offsets and text units.
package unit

import support.TextUnits

enum class Direction { Ltr, Rtl }

class IntBounds(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int)

/** x in the high 32 bits, y in the low 32 bits. */
class PackedOffset(@JvmField val packed: Long)

object SizedUnit {
  val UNSPECIFIED = TextUnits.create(0L, Float.NaN)
}

object UnitType {
  fun equal(a: Long, b: Long) = a == b
}
