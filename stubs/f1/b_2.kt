// Stands in for Compose's legacy text-input adapter: its current input request and its stylus-handwriting trigger.
package f1

import kotlinx.coroutines.flow.MutableSharedFlow

class b_2 {
    @JvmField var c: Any? = null
    @JvmField val d = MutableSharedFlow<Any?>(extraBufferCapacity = 1)
}
