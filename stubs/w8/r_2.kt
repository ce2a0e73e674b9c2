// Stands in for kotlinx's Channel factory under its renamed name.
package w8

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

object r_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(capacity: Int, overflow: BufferOverflow?, undelivered: Any?, mask: Int): De.k =
        De.k(Channel(capacity, overflow ?: BufferOverflow.SUSPEND, undelivered as ((Any?) -> Unit)?))
}
