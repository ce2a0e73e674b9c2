// Stands in for Compose's snapshot-flow observer: records the states each computation reads and signals its channel when one changes.
package r1

class G0_2 : F3.l(), (Any?, Any?) -> Any? {
    private val reads = HashMap<De.k, Set<Any?>>()

    init {
        synchronized(G1.o_2.c) { G1.o_2.h += this }
    }

    fun a(channel: De.k, f: Function0<Any?>): Any? {
        val seen = HashSet<Any?>()
        val before = G1.o_2.r.get()
        G1.o_2.r.set { seen.add(it) }
        try {
            return f.invoke()
        } finally {
            G1.o_2.r.set(before)
            synchronized(reads) { reads[channel] = seen }
        }
    }

    override fun invoke(changed: Any?, snapshot: Any?): Any? {
        val hit = synchronized(reads) { reads.filterValues { r -> r.any { it in changed as Set<*> } }.keys.toList() }
        hit.forEach { it.trySend(Unit) }
        return Unit
    }

    override fun Q0(channel: Any?) {
        synchronized(reads) { reads.remove(channel) }
    }

    override fun R0() {
        synchronized(reads) { reads.clear() }
    }

    override fun Y0() {
        synchronized(G1.o_2.c) { G1.o_2.h -= this }
    }
}
