// Stands in for Compose's platform text-input session scope: its view, and the input request it serves until cancelled.
package k2

import android.view.View
import kotlinx.coroutines.awaitCancellation

class I0_2(@JvmField val a: View) {
    @JvmField var b: Any? = null

    fun l(): View = a

    fun h(request: Any?, c: Any?): Any? = Be.s(c) {
        b = request
        try {
            awaitCancellation()
        } finally {
            b = null
        }
    }
}
