package app.bridge

import kotlinx.coroutines.CoroutineScope

/** Coroutine body that asks the controller's engine to prepare the given lists and awaits the result. */
class ComposeLoadContinuation(
    val controller: SessionController,
    val first: List<*>,
    val second: List<*>,
    val third: List<*>,
    val settings: D.S_2,
    val options: D.a_2,
    val timestamp: Long,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Arguments pass through unchanged. await suspends until the deferred completes and rethrows
     * its failure.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        controller.engine.prepareAsync(first, second, third, settings, options, timestamp).await()
}
