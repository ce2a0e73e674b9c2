package app.bridge

import app.prompt.x8_2
import kotlinx.coroutines.suspendCancellableCoroutine

/** Shows a tooltip and waits until it is dismissed or the wait is cancelled. */
class SuspendAction(private val tooltip: x8_2) : suspend () -> Unit {
    override suspend fun invoke() = suspendCancellableCoroutine<Unit> { tooltip.show(it) }
}
