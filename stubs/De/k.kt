// Stands in for kotlinx's Channel under its renamed name: the real channel, with b receiving.
package De

import kotlinx.coroutines.channels.Channel

class k(ch: Channel<Any?>) : Channel<Any?> by ch {
    fun b(c: Any?): Any? = Be.s(c) { receive() }
}
