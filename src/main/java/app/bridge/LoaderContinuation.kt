package app.bridge

import kotlinx.coroutines.CoroutineScope

/** Coroutine body run for a [SessionController]; [kind] selects the engine call that is awaited. */
class LoaderContinuation(
    val controller: SessionController,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Kind 0 returns load() directly, and any kind other than 0 or 1 reloads.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> controller.engine.load()
        1 -> controller.engine.loadAsync().await()
        else -> controller.engine.reloadAsync().await()
    }
}
