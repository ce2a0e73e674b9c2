// Stands in for Compose's TextRange helpers: a range packs its start in the high and its end in the low 32 bits.
package u2

object N_2 {
    @JvmStatic fun f(range: Long): Int = maxOf((range shr 32).toInt(), range.toInt())
}
