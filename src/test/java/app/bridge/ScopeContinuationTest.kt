/*
 * Shows that a capture launched with PropertyTable waits on the owner's mutex and adds its task to
 * pendingRequests only after the lock is released.
 */
package app.bridge

import app.coroutine.Builders
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScopeContinuationTest {
    @Test
    fun captureWaitingForTheMutexIsQueuedOnceItResumes() = runBlocking {
        val owner = captureOwner(this)
        val task = CaptureTask()
        owner.mutex.lock()
        Builders.launch(owner.host.scope, null, null, PropertyTable(owner, task, captureRequest(), null), 3)
        // Because the lock is already held, the launched block suspends at the mutex, so after one
        // yield the queue is still empty.
        yield()
        assertTrue(owner.pendingRequests.isEmpty())
        owner.mutex.unlock()
        yield()
        // One more yield after unlock lets the block take the mutex and queue exactly this task.
        assertSame(task, owner.pendingRequests.single())
    }
}
