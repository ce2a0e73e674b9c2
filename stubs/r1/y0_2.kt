// Stands in for Compose's Recomposer: its lock, state, runner job, known compositions and the set of running recomposers.
package r1

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

class y0_2 {
    @JvmField val a = ArrayList<r_2>()
    @JvmField val b = LinkedHashSet<Any?>()
    @JvmField val c = Any()
    @JvmField var d: Job? = null
    @JvmField var e: Throwable? = null
    @JvmField val u = MutableStateFlow<Any?>(v0_2.Inactive)
    @JvmField val y = Any()

    fun D(): List<r_2> = a.toList()

    /** Derives the state from the runner job and pending work; no one waits for work here, so none is handed back. */
    fun y(): Any? {
        if ((u.value as v0_2) > v0_2.ShuttingDown) {
            u.value = if (d == null) v0_2.Inactive else if (b.isEmpty()) v0_2.Idle else v0_2.PendingWork
        }
        return null
    }

    companion object {
        @JvmField val z = MutableStateFlow<Any?>(A1.b_2.e)
    }
}
