/*
 * Awaits a user agent from the call settings, then reads the page at the fixed index through the
 * cache slot's reader and delivers it to the sink.
 */
package app.pages

import app.bridge.CacheSlot
import app.bridge.PageReader
import app.results.ResultSink

class PageLoadCoroutine(
    private val resultSink: ResultSink,
    private val cacheSlot: CacheSlot,
    private val index: Int,
    private val context: LoadContext
) {
    suspend fun run() {
        val callSettings = context.callSettings
        val userAgent = callSettings.awaitValue()
        // The reader is read from the slot only after the user agent arrives, so it is whatever
        // the slot holds at that moment.
        val reader: PageReader = cacheSlot.pageReader.value
        val page = reader.readPage(index, userAgent)
        resultSink.deliver(page)
    }
}
