package app.coroutine

/** A task whose value can be awaited. */
interface AwaitableTask {
    suspend fun await(): Any?
}
