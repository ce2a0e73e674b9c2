package app.media

/** An image reader that can be closed once. */
class ImageReaderHandle : AutoCloseable {
    @JvmField var isClosed = false

    override fun close() {
        isClosed = true
    }
}
