package app.placeables

/** Measured children, each packed as width in the high 32 bits and height in the low 32 bits. */
class PlaceablesArray(private val sizes: LongArray) {
    fun size() = sizes.size

    operator fun get(index: Int) = sizes[index]
}
