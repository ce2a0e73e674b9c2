// Stands in for Compose's text-field key helpers: x tells whether a key event types a character.
package V0

import android.view.KeyEvent

object a0_2 {
    @JvmStatic
    fun x(event: KeyEvent): Boolean = b2.d_2.c(event) == 2 && event.unicodeChar != 0 && !Character.isISOControl(event.unicodeChar)
}
