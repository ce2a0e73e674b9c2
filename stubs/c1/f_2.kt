// Stands in for Compose's bring-into-view parent: a(child, bounds) takes a child's request; b keeps the bounds shown.
package c1

open class f_2(parent: j2.ModifierNode? = null) : j2.ModifierNode(parent) {
    @JvmField val b = ArrayList<Any?>()

    override val traverseKey: Any? get() = g_2.a

    fun a(child: j2.ModifierNode, bounds: Function0<Any?>) {
        b.add(bounds())
    }
}
