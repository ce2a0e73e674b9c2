// Stands in for Compose's global snapshot: its lock, apply observers and read observer; a state write is applied at once.
package G1

@Suppress("UNCHECKED_CAST")
object o_2 {
    @JvmField val a: (Any?) -> Any? = { Unit }
    @JvmField val c = Any()
    @JvmField var h: List<Any?> = emptyList()
    @JvmField val r = ThreadLocal<((Any?) -> Unit)?>()

    /** Advances the global snapshot, running [f] under the lock. */
    @JvmStatic fun e(f: (Any?) -> Any?) {
        synchronized(c) { f(null) }
    }

    @JvmStatic fun read(state: Any) {
        r.get()?.invoke(state)
    }

    @JvmStatic fun write(state: Any) {
        val changed = setOf(state)
        for (o in synchronized(c) { h }) (o as (Any?, Any?) -> Any?)(changed, null)
    }
}
