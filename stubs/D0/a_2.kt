// Stands in for TextFieldKeyInput's command block (kind 10): runs a key command on the prepared
// selection; a new line is not taken by this single-line field, which clears consumed.
package D0

import V0.q0_2.KeyCommand
import kotlin.jvm.internal.Ref

class a_2(private val command: KeyCommand, input: V0.q0_2, private val consumed: Ref.BooleanRef, kind: Int) : Function1<j1.O_2, Unit> {
    override fun invoke(selection: j1.O_2) {
        val cursor = (selection.f and 0xFFFFFFFFL).toInt()
        when (command) {
            KeyCommand.LEFT_CHAR -> selection.f = u2.N_2.a(maxOf(cursor - 1, 0))
            KeyCommand.RIGHT_CHAR -> selection.f = u2.N_2.a(minOf(cursor + 1, selection.g.length))
            KeyCommand.NEW_LINE -> consumed.element = false
        }
    }
}
