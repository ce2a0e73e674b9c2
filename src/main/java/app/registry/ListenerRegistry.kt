package app.registry

/** Registers pairs of callbacks; each registration is the pair it keeps. */
class ListenerRegistry {
    @JvmField val registrations = ArrayList<Pair<Any, Any>>()

    fun register(first: Any, second: Any) = (first to second).also { registrations.add(it) }
}
