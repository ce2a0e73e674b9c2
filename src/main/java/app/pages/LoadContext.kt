package app.pages

import kotlinx.coroutines.CompletableDeferred

/** What a page load needs: the call settings, whose value is the user agent once known. */
class LoadContext(@JvmField val callSettings: CallSettings)

class CallSettings {
    private val value = CompletableDeferred<String>()

    fun set(userAgent: String) {
        value.complete(userAgent)
    }

    suspend fun awaitValue(): String = value.await()
}
