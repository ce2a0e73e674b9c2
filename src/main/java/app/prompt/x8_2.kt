package app.prompt

import kotlinx.coroutines.CancellableContinuation

/** A tooltip's state: shown while a show call waits; a() dismisses it. A persistent one (a) never times out. */
class x8_2(@JvmField val a: Boolean) {
    @JvmField var visible = false
    private var shown: CancellableContinuation<Unit>? = null

    fun show(waiting: CancellableContinuation<Unit>) {
        visible = true
        shown = waiting
    }

    fun a() {
        visible = false
        shown?.cancel()
        shown = null
    }
}
