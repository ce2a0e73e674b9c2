package app.channels

import kotlinx.coroutines.channels.Channel

/** The sending side of a channel: offer sends without waiting and tells whether the channel took the value. */
class SendTarget(@JvmField val channel: Channel<Any?>) {
    fun offer(value: Any?): Boolean = channel.trySend(value).isSuccess
}
