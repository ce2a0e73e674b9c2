// Stands in for kotlinx.collections.immutable's end-of-chain marker.
package B1

object b_2 {
    @JvmField val a = Any()
}
