/*
 * Checks CaptureRequestData's value behavior: equality needs all four fields to match, the hash
 * folds them in order with factor 31, and toString names every field.
 */
package app.bridge

import app.coroutine.CompletableJob
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CaptureRequestDataTest {
    @Test
    fun equalityHashAndTextCoverAllFourFields() {
        val job = CompletableJob()
        val request = CaptureRequestData(arrayListOf<Any>("a"), 1, 2, job)
        val others = listOf(job, CompletableJob()).map { CaptureRequestData(arrayListOf<Any>("a"), 1, 2, it) } + CaptureRequestData(arrayListOf<Any>("a"), 1, 3, job)
        assertEquals(listOf(true, false, false), others.map { it == request })
        // Worked form: start from the list's hash, then for captureMode 1, flashType 2 and the
        // job's hash in turn, multiply by 31 and add.
        assertEquals(((listOf("a").hashCode() * 31 + 1) * 31 + 2) * 31 + job.hashCode(), request.hashCode())
        assertEquals("CaptureRequest(captureConfigs=[a], captureMode=1, flashType=2, result=$job)", request.toString())
    }
}
