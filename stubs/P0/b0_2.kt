// Stands in for Compose's lazy list state: s0 takes the index of the item to scroll to.
package P0

class b0_2 {
    @JvmField val s0 = ScrollTarget()

    class ScrollTarget {
        @JvmField var index = -1

        fun f(index: Int) {
            this.index = index
        }
    }
}
