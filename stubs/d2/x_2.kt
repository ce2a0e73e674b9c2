// Stands in for Compose's pointer-input scope: the presses its host delivers, in order, as packed offsets.
package d2

import kotlinx.coroutines.channels.Channel

class x_2 {
    @JvmField val a = Channel<Long>(Channel.UNLIMITED)
}
