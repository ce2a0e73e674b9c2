package app.events

/** Sends events of one kind to the JavaScript side; keeps what it sent. */
class EventDispatcher {
    @JvmField val sent = ArrayList<Any?>()

    fun dispatch(event: Any?) {
        sent.add(event)
    }
}

/** The event dispatchers of a view, one per property key. */
class EventDispatchers {
    private val dispatchers = HashMap<Any?, EventDispatcher>()

    fun get(key: Any?): EventDispatcher = dispatchers.getOrPut(key) { EventDispatcher() }
}
