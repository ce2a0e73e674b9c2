// Stands in for Compose's key-event helpers: c is the event type (2 key down, 1 key up, 0 unknown).
package b2

import android.view.KeyEvent

object d_2 {
    @JvmStatic
    fun c(event: KeyEvent): Int = when (event.action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }
}
