// Stands in for Compose's RecomposeScope: c invalidates it.
package r1

interface s0_2 {
    fun c()
}
