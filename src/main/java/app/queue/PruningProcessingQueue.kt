package app.queue

import kotlinx.coroutines.channels.Channel

/**
 * Items arrive on channel, wait in pending and are processed one at a time; what is left when
 * processing ends is kept in unprocessed.
 */
class PruningProcessingQueue(private val processor: suspend (Any?) -> Unit) {
    @JvmField val channel = Channel<Any?>(Channel.UNLIMITED)
    @JvmField val pending = ArrayDeque<Any?>()
    @JvmField val unprocessed = ArrayList<Any?>()

    suspend fun process(item: Any?) = processor(item)

    companion object {
        /** Closes the channel and keeps every item not processed yet. */
        @JvmStatic fun finishProcessing(queue: PruningProcessingQueue, failure: Throwable?) {
            queue.channel.close(failure)
            queue.unprocessed.addAll(queue.pending)
            queue.pending.clear()
            while (true) queue.unprocessed.add(queue.channel.tryReceive().getOrNull() ?: break)
        }
    }
}
