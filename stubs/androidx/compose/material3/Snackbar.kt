// Stands in for Material 3's snackbar host state: shows one snackbar and waits for its outcome.
package androidx.compose.material3

import kotlinx.coroutines.CompletableDeferred

enum class SnackbarDuration { Short, Long, Indefinite }

enum class SnackbarResult { Dismissed, ActionPerformed }

class SnackbarData(val message: String, val actionLabel: String?, val withDismissAction: Boolean, val duration: SnackbarDuration) {
    internal val result = CompletableDeferred<SnackbarResult>()

    fun performAction() = result.complete(SnackbarResult.ActionPerformed)

    fun dismiss() = result.complete(SnackbarResult.Dismissed)
}

class SnackbarHostState {
    var currentSnackbarData: SnackbarData? = null
        private set

    /**
     * Calls run at once here, a later one replacing currentSnackbarData; Material 3 queues them
     * behind a mutex.
     */
    suspend fun showSnackbar(message: String, actionLabel: String?, withDismissAction: Boolean, duration: SnackbarDuration): SnackbarResult {
        val data = SnackbarData(message, actionLabel, withDismissAction, duration)
        currentSnackbarData = data
        try {
            return data.result.await()
        } finally {
            currentSnackbarData = null
        }
    }
}
