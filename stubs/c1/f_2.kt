// Stands in for Compose's bring-into-view parent: a(child, bounds) takes a child's request; b keeps the bounds shown.
package c1

open class f_2 : j2.C0_2() {
    @JvmField val b = ArrayList<Any?>()

    override fun traverseKey(): Any = g_2.a

    fun a(child: j2.C0_2, bounds: Function0<Any?>) {
        b.add(bounds())
    }
}
