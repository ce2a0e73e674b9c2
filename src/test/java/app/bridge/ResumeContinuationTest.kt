/*
 * Checks that CoroutineOwner.useResource, entered as a raw suspend step through
 * suspendCoroutineUninterceptedOrReturn, returns its 20 ms delay value and closes the owner's
 * ImageReaderHandle once it resumes.
 */
package app.bridge

import app.media.ImageReaderHandle
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@RunWith(RobolectricTestRunner::class)
class ResumeContinuationTest {
    @Test
    fun resourceIsClosedAfterTheDelayResumes() = runBlocking {
        val owner = coroutineOwner(this)
        assertEquals(20L, suspendCoroutineUninterceptedOrReturn { CoroutineOwner.useResource(owner, 20L, it) })
        assertTrue((owner.resource as ImageReaderHandle).isClosed)
    }
}
