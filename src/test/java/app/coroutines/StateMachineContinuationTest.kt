/*
 * Checks that a suspending state transition that fails leaves the machine's state unchanged and
 * passes the failure back to the caller. The transition lambda is cast to a raw two-argument
 * function and handed to SuspendMachine.run together with the raw continuation, so the
 * suspend-and-resume path is driven directly.
 */
package app.coroutines

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@Suppress("UNCHECKED_CAST")
class StateMachineContinuationTest {
    @Test
    fun failedTransitionLeavesStateAndRethrows() = runBlocking {
        val machine = StateMachine(MachineState("idle"))
        val next = CompletableDeferred<MachineState>()
        val transition: suspend (MachineState) -> MachineState = { next.await() }
        // runCatching turns the thrown exception into a Result, so run.await() returns it instead
        // of rethrowing it into the test.
        val run = async { runCatching { suspendCoroutineUninterceptedOrReturn<Any?> { SuspendMachine.run(machine, transition as Function2<Any?, Any?, Any?>, it) } } }
        // runBlocking runs on one thread, so the async body only starts and suspends on
        // next.await() once this coroutine yields. The failure below therefore arrives by
        // resumption, not synchronously.
        yield()
        next.completeExceptionally(IllegalStateException("stuck"))
        assertEquals("stuck", run.await().exceptionOrNull()!!.message)
        assertEquals("idle", machine.state.name)
    }
}
