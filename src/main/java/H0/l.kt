package H0

/** Reads an anchored-draggable state's anchors and drag target, as a pair. */
class l(private val state: D5.b_2, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.q() to (state.l0 as r1.j0_2).value
}
