package app.bridge

import app.collection.ItemVector
import app.gesture.DragScope
import app.gesture.DraggableNode
import app.queue.PruningProcessingQueue
import app.viewrequest.BringRequestQueue
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

/** Queues an item the processing queue received. */
class QueueReceiveHandler(private val queue: PruningProcessingQueue, completion: Any?, kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(item: Any?): Any? = queue.pending.add(item)
}

/** Clears the running job once it has finished, so the next item may start. */
class JobJoinHandler(private val job: Ref.ObjectRef<Any?>, completion: Any?, kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        job.element = null
        return Unit
    }
}

/** Processes one item of the queue. */
class QueueItemTask(private val queue: PruningProcessingQueue, private val item: Any?, completion: Any?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = queue.process(item)
}

/** Runs a four-argument suspend block with the state's drag scope and the latest (anchors, target). */
class CoroutineBlock(private val block: Function4<Any?, Any?, Any?, Any?, Any?>, private val state: D5.b_2, completion: Any?, kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(inputs: Any?): Any? {
        val (anchors, target) = inputs as Pair<*, *>
        return suspendCoroutineUninterceptedOrReturn { block.invoke(state.n0, anchors, target, it) }
    }
}

/**
 * One-argument action bound to two values: 24 takes a request out of its queue, 25 drags a
 * drag scope along a node's direction, 26 drags a drag scope as it is.
 */
class IndexedAction(private val first: Any?, private val kind: Int, private val second: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            24 -> ((first as BringRequestQueue).captured as ItemVector).remove(second)
            25 -> (first as DragScope).dragBy((value as Float) * if ((second as DraggableNode).reverseDirection) -1 else 1)
            else -> (first as DragScope).dragBy(value as Float)
        }
    }
}
