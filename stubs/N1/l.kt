// Stands in for Compose's selectable items: p_2 marks an item by index.
package N1

open class l

class p_2 : l() {
    @JvmField val marked = HashMap<Int, Boolean>()

    fun h(index: Int, value: Boolean) {
        marked[index] = value
    }
}
