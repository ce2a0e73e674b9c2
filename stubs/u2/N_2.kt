// Stands in for Compose's TextRange helpers (start in the high 32 bits, end in the low): a makes a
// collapsed range, c compares two, f gives the larger end.
package u2

object N_2 {
    @JvmStatic
    fun a(offset: Int): Long = (offset.toLong() shl 32) or offset.toLong()

    @JvmStatic
    fun c(first: Long, second: Long): Boolean = first == second

    @JvmStatic
    fun f(range: Long): Int = maxOf((range shr 32).toInt(), range.toInt())
}
