package app.input

/** One pointer change at a position, packed as x and y float bits. */
class PointerChange(@JvmField val position: Long)
