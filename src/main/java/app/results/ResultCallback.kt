package app.results

/** A callback waiting for a result; once cancelled it is no longer wanted. */
class ResultCallback {
    @JvmField var isCancelled = false
}
