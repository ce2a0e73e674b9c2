// Stands in for kotlinx.collections.immutable's PersistentOrderedSet: first and last element and each element's links.
package A1

class b_2(@JvmField val x: Any?, @JvmField val y: Any?, @JvmField val X: Links) : AbstractSet<Any?>(), x1.e_2 {
    class Links(private val m: Map<Any?, Any?>) : Map<Any?, Any?> by m {
        fun b(key: Any?, value: Any?): Links = Links(m + (key to value))

        fun c(key: Any?): Links = Links(m - key)
    }

    override val size: Int get() = X.size

    override fun iterator(): Iterator<Any?> =
        generateSequence(x.takeIf { x !== B1.b_2.a }) { e -> (X[e] as a_2).b.takeIf { it !== B1.b_2.a } }.iterator()

    /** This set without [e]; its neighbours are linked to each other. */
    fun d(e: Any?): b_2 {
        val l = X[e] as a_2? ?: return this
        var m = X.c(e)
        if (l.a !== B1.b_2.a) m = m.b(l.a, a_2((m[l.a] as a_2).a, l.b))
        if (l.b !== B1.b_2.a) m = m.b(l.b, a_2(l.a, (m[l.b] as a_2).b))
        return b_2(if (x == e) l.b else x, if (y == e) l.a else y, m)
    }

    companion object {
        @JvmField val e = b_2(B1.b_2.a, B1.b_2.a, Links(emptyMap()))
    }
}
