package H0

/** Packs two floats into an offset: x in the high 32 bits, y in the low 32 bits. */
internal fun pk(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

internal fun ox(o: Long): Float = Float.fromBits((o shr 32).toInt())

internal fun oy(o: Long): Float = Float.fromBits(o.toInt())

/** Scrolling logic of one axis: keeps the axis part of an offset and reverses it when asked. */
class l1_2(@JvmField val a: Boolean, @JvmField val b: Boolean) {
  fun d(f: Float): Float = if (b) -f else f

  fun e(o: Long): Long = h(i(o))

  fun g(o: Long): Float = i(o)

  fun h(f: Float): Long = if (a) pk(0f, f) else pk(f, 0f)

  fun i(o: Long): Float = if (a) oy(o) else ox(o)
}
