package H0

import app.bridge.SuspendTask
import app.coroutine.DeferredResult
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** Gesture helpers of a pointer-input scope. */
object g_2 {
  /** Runs [block] for each gesture until the scope's pointer input ends. */
  @Suppress("UNCHECKED_CAST")
  @JvmStatic fun g(scope: d2.x_2, block: Any?, c: Continuation<*>): Any? = Be.s(c) {
    while (!scope.a.isClosedForReceive) (block as suspend (Any?) -> Any?)(scope)
    Unit
  }

  /**
   * Runs [block] with the latest inputs, starting it again whenever they change, until one run
   * finishes; that run ends the scope with a DeferredResult.
   */
  @JvmStatic suspend fun d(inputs: () -> Any?, block: suspend (Any?) -> Any?) {
    try {
      coroutineScope {
        var previous: Job? = null
        snapshotFlow(inputs).collect { latest ->
          previous?.apply { cancel(DeferredResult()); join() }
          previous = launch(start = CoroutineStart.UNDISPATCHED) { SuspendTask(15, block, latest, this@coroutineScope).invoke(this) }
        }
      }
    } catch (finished: DeferredResult) {
    }
  }
}
