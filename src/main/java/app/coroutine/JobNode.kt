/*
 * Base for nodes attached to a t0_2 job; job is lateinit and must be set before a(), getParent()
 * or toString(). a() detaches the node: if the job's atomic state is this node, it is reset to
 * E_2.j; if the state is an e0_2 with non-null f(), the node unlinks itself from its successor by
 * CAS.
 */
package app.coroutine

import Be.E_2
import Be.Q_2
import Be.e0_2
import Be.t0_2
import Be.w0
import kotlinx.coroutines.Job

abstract class JobNode : Ge.k(), Q_2, e0_2 {
    lateinit var job: t0_2

    final override fun a() {
        val jobState = job
        // Re-reads the state whenever a CAS loses to a concurrent change.
        while (true) {
            val stateUpdater = t0_2.x
            val state = stateUpdater.get(jobState)
            if (state !is JobNode) {
                // The job keeps its nodes in a list: unlink this node from it
                if (state is e0_2 && state.f() != null) {
                    while (true) {
                        val nextUpdater = Ge.k.x
                        val next = nextUpdater.get(this)
                        // No change when the next reference is already a Ge.p_2 or points back to
                        // this node.
                        if (next is Ge.p_2) return
                        if (next === this) return
                        val nextNode = next as Ge.k
                        val removedUpdater = Ge.k.X
                        // The Ge.p_2 wrapper is stored on nextNode and reused on retries.
                        var removed = removedUpdater.get(nextNode) as Ge.p_2?
                        if (removed == null) {
                            removed = Ge.p_2(nextNode)
                            removedUpdater.set(nextNode, removed)
                        }
                        do {
                            if (nextUpdater.compareAndSet(this, next, removed)) {
                                nextNode.d()
                                return
                            }
                        } while (nextUpdater.get(this) === next)
                    }
                }
                return
            }
            // When another JobNode is the state, nothing changes.
            if (state !== this) break
            // This node is the job's only state: reset the job to the empty state
            val empty = E_2.j
            do {
                if (stateUpdater.compareAndSet(jobState, state, empty)) return
            } while (stateUpdater.get(jobState) === state)
        }
    }

    final override fun e(): Boolean = true
    final override fun f(): w0? = null

    abstract val isCompleted: Boolean
    open fun getParent(): Job? = job
    abstract fun onFailure(cause: Throwable?)
    final override fun toString(): String =
        javaClass.simpleName + "@" + E_2.p(this) + "[job@" + E_2.p(job) + "]"
}
