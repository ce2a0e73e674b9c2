/*
 * Checks that SuspendMachine.run, entered with a raw continuation, stays suspended while the
 * transition awaits. On resume it returns the reached state and also stores it in the machine.
 */
package app.coroutines

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@Suppress("UNCHECKED_CAST")
class CoroutineStateMachineTest {
    @Test
    fun resumedRunContinuesWithTheReachedState() = runBlocking {
        val machine = StateMachine(MachineState("idle"))
        val next = CompletableDeferred<MachineState>()
        val transition: suspend (MachineState) -> MachineState = { next.await() }
        // The cast exposes the suspend lambda as its two-argument function form, which takes the
        // input and a continuation, so run can call it directly.
        val run = async { suspendCoroutineUninterceptedOrReturn<Any?> { SuspendMachine.run(machine, transition as Function2<Any?, Any?, Any?>, it) } }
        yield()
        // While the transition is suspended, the machine still holds "idle".
        assertEquals("idle", machine.state.name)
        val running = MachineState("running")
        next.complete(running)
        assertSame(running, run.await())
        assertSame(running, machine.state)
    }
}
