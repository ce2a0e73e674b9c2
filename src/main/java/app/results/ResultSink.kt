package app.results

import kotlinx.coroutines.CompletableDeferred

/** Takes one result and completes [result] with it. */
class ResultSink {
    @JvmField val result = CompletableDeferred<Any?>()

    fun deliver(value: Any?) {
        result.complete(value)
    }
}
