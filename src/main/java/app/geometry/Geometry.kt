package app.geometry

/** A rectangle by its edges. */
data class Bounds(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    fun intersect(other: Bounds) =
        Bounds(maxOf(left, other.left), maxOf(top, other.top), minOf(right, other.right), minOf(bottom, other.bottom))

    fun translate(dx: Float, dy: Float) = Bounds(left + dx, top + dy, right + dx, bottom + dy)
}

/** A point, packed as x in the high 32 bits and y in the low 32 bits. */
data class Point(@JvmField val packed: Long)
