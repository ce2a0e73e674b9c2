// Stands in for Compose's OffsetMapping; this plain one maps each offset to itself.
package z2

open class q_2 {
    open fun u(offset: Int): Int = offset
}
