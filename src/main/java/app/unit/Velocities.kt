package app.unit

/** Velocities packed as x float bits in the high 32 bits and y in the low 32 bits. */
object Velocities {
    @JvmStatic fun of(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    @JvmStatic fun xOf(velocity: Long) = Float.fromBits((velocity shr 32).toInt())

    @JvmStatic fun yOf(velocity: Long) = Float.fromBits(velocity.toInt())

    @JvmStatic fun scale(velocity: Long, factor: Float) = of(xOf(velocity) * factor, yOf(velocity) * factor)
}
