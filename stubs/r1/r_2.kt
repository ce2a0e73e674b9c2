// Stands in for Compose's composition: its slot table.
package r1

class r_2 {
    @JvmField val i0 = Slots()

    class Slots {
        @JvmField val X = ArrayList<Any?>()
    }
}
