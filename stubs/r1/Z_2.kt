// Stands in for Compose's MutableIntState: e reads, h writes.
package r1

interface Z_2 {
    fun e(): Int

    fun h(value: Int)
}
