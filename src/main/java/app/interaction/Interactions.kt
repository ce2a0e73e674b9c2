package app.interaction

class InteractionStart

class InteractionEnd(@JvmField val start: InteractionStart)

/** Takes the interactions emitted into it, in order. */
class InteractionSink {
    @JvmField val interactions = ArrayList<Any>()

    fun emit(interaction: Any) {
        interactions.add(interaction)
    }
}
