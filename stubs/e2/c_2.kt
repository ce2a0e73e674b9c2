// Stands in for Compose's one-axis velocity tracker: keeps the samples it is given.
package e2

class c_2 {
    @JvmField val a = ArrayList<Pair<Long, Float>>()

    fun a(time: Long, value: Float) {
        a.add(time to value)
    }
}
