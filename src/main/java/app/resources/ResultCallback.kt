package app.resources

/** A resource handed on to whoever receives an image reader's output. */
class CloseableResource

/** Receives a resource; keeps the last one received. */
class ResultCallback {
    @JvmField var received: Any? = null

    fun accept(resource: Any?) {
        received = resource
    }
}
