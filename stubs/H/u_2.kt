// Stands in for Compose's lazy-layout event handler: scope Z for its tasks; e(value) takes a value into c.
package H

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

open class u_2 {
    @JvmField val Z = CoroutineScope(Dispatchers.Unconfined)
    @JvmField val c = ArrayList<Any?>()

    fun e(value: Any?) {
        c.add(value)
    }
}
