package app.coroutine

import kotlinx.coroutines.CompletableDeferred
import java.util.concurrent.CancellationException

/**
 * A pending result that completes once; being a CancellationException too, it is also the cause
 * that ends a scope once its block has finished.
 */
class DeferredResult : CancellationException(), CompletableDeferred<Any?> by CompletableDeferred()
