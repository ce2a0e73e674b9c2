package app.bridge

import app.compat.CallbackEvent

/** A view's event callback toward JavaScript; with no JavaScript runtime here, it keeps what it was sent. */
class EventCallback {
    @JvmField val sent = ArrayList<CallbackEvent>()

    fun invoke(event: CallbackEvent) {
        sent.add(event)
    }
}
