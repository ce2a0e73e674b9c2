/*
 * Checks that PageLoadCoroutine holds back the requested page, index 1 of the list read through
 * the cache slot, until the call settings supply a user agent.
 */
package app.pages

import app.bridge.CacheSlot
import app.bridge.PageReader
import app.results.ResultSink
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PageLoadCoroutineTest {
    @Test
    fun deliversPageOnceUserAgentIsKnown() = runBlocking {
        val sink = ResultSink()
        val settings = CallSettings()
        launch { PageLoadCoroutine(sink, CacheSlot(lazy { PageReader(listOf("p0", "p1")) }), 1, LoadContext(settings)).run() }
        // yield lets the load start and suspend; its result stays incomplete until settings.set
        // supplies the agent.
        yield()
        assertFalse(sink.result.isCompleted)
        settings.set("agent")
        assertEquals("p1", sink.result.await())
    }
}
