// Stands in for kotlinx.coroutines' JobSupport: a kotlinx job whose state slot x holds its
// completion nodes (one node alone, or a w0 list); its completion hands the cause to each.
package Be

import app.coroutine.JobNode
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

open class t0_2 private constructor(private val delegate: CompletableJob) : CompletableJob by delegate {
    constructor() : this(Job())

    @Volatile @JvmField var state: Any = E_2.j

    init {
        delegate.invokeOnCompletion { cause ->
            when (val s = state) {
                is JobNode -> s.onFailure(cause)
                is w0 -> {
                    var n = s.next as Ge.k
                    while (n !== s) {
                        (n as JobNode).onFailure(cause)
                        n = n.next as Ge.k
                    }
                }
            }
        }
    }

    /** invokeOnCompletion: adds a node that hands the completion cause to handler. */
    fun M(handler: (Throwable?) -> Unit): Q_2 {
        val node = object : JobNode() {
            override val isCompleted: Boolean get() = job.isCompleted
            override fun onFailure(cause: Throwable?) = handler(cause)
        }
        node.job = this
        // A completed job calls the handler at once with its completion cause, as kotlinx's does.
        if (isCompleted) {
            delegate.invokeOnCompletion(handler)
            return node
        }
        when (val s = state) {
            E_2.j -> state = node
            is w0 -> s.b(node)
            else -> state = w0().also { it.b(s as Ge.k); it.b(node) }
        }
        return node
    }

    companion object {
        @JvmField val x: AtomicReferenceFieldUpdater<t0_2, Any> =
            AtomicReferenceFieldUpdater.newUpdater(t0_2::class.java, Any::class.java, "state")
    }
}
