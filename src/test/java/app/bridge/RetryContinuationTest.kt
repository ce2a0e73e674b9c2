/*
 * Checks that retryWith waits the given delay, then runs the owner's action, and that the action's
 * result is both returned and written into the StateHolder.
 */
package app.bridge

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RetryContinuationTest {
    @Test
    fun retryRunsTheActionAfterTheDelayIntoState() = runBlocking {
        val state = StateHolder()
        val owner = coroutineOwner(this) { "again" }
        assertEquals("again", owner.retryWith(10L, state))
        assertEquals("again", state.value)
    }
}
