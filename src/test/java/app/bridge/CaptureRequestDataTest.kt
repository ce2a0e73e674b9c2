package app.bridge

import app.coroutine.CompletableJob
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CaptureRequestDataTest {
    private val job = CompletableJob()

    @Test
    fun equalsAndHashCodeCoverAllFourFields() {
        val request = CaptureRequestData(arrayListOf<Any>("a"), 1, 2, job)
        assertEquals(request, CaptureRequestData(arrayListOf<Any>("a"), 1, 2, job))
        assertEquals(((listOf("a").hashCode() * 31 + 1) * 31 + 2) * 31 + job.hashCode(), request.hashCode())
        assertNotEquals(request, CaptureRequestData(arrayListOf<Any>("a"), 1, 2, CompletableJob()))
        assertNotEquals(request, CaptureRequestData(arrayListOf<Any>("a"), 1, 3, job))
    }

    @Test
    fun toStringNamesEveryField() {
        assertEquals("CaptureRequest(captureConfigs=[a], captureMode=1, flashType=2, result=$job)", CaptureRequestData(arrayListOf<Any>("a"), 1, 2, job).toString())
    }
}
