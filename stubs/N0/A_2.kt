// Stands in for Compose's lazy list state: scrolling to an item moves its first visible index.
package N0

class A_2 {
    @JvmField val e = ScrollPosition()

    fun f(index: Int) {
        e.b.index = index
    }
}

class ScrollPosition {
    @JvmField val b = IndexState()
}

class IndexState {
    @JvmField var index = 0

    fun e(): Int = index
}
