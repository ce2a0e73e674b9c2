// Stands in for Compose's TextFieldKeyInput: value c, field state a, editable d, value callback k, and the
// selection cache f, offset mapping g, undo manager h, dead-key combiner i and key mapping j.
package V0

import android.view.KeyEvent

class q0_2(@JvmField val c: z2.x_2, @JvmField val d: Boolean, @JvmField val k: Function1<z2.x_2, Unit>) {
    @JvmField val a = e0_2()
    @JvmField val f = j1.TextPreparedSelectionState()
    @JvmField val g: Any? = null
    @JvmField val h: UndoManager? = UndoManager()
    @JvmField val i = DeadKeyCombiner()
    @JvmField val j = KeyMapping()

    /** Applies the commit commands to the value and hands the new value to k. */
    fun a(commands: List<z2.a_2>) {
        var value = c
        for (command in commands) {
            val lo = minOf(value.b ushr 32, value.b and 0xFFFFFFFFL).toInt()
            val hi = maxOf(value.b ushr 32, value.b and 0xFFFFFFFFL).toInt()
            val text = value.a.substring(0, lo) + command.a + value.a.substring(hi)
            val cursor = (if (command.b > 0) lo + command.a.length + command.b - 1 else lo + command.b).coerceIn(0, text.length)
            value = z2.x_2(text, u2.N_2.a(cursor))
        }
        k(value)
    }

    class UndoManager {
        @JvmField var e = false
    }

    /** Gives the character a key event types. */
    class DeadKeyCombiner {
        fun a(event: KeyEvent): Int? = event.unicodeChar.takeIf { it != 0 }
    }

    /** Maps a key event to its command: arrows move the cursor, Enter asks for a new line. */
    class KeyMapping {
        fun b(event: KeyEvent): KeyCommand? = when (event.keyCode) {
            KeyEvent.KEYCODE_DPAD_LEFT -> KeyCommand.LEFT_CHAR
            KeyEvent.KEYCODE_DPAD_RIGHT -> KeyCommand.RIGHT_CHAR
            KeyEvent.KEYCODE_ENTER -> KeyCommand.NEW_LINE
            else -> null
        }
    }

    /** A key command; x tells whether it edits the text. */
    enum class KeyCommand(@JvmField val x: Boolean) { LEFT_CHAR(false), RIGHT_CHAR(false), NEW_LINE(true) }
}
