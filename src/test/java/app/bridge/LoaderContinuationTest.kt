/*
 * Tests LoaderContinuation kinds against a SessionEngine whose loader returns the mutable source
 * field. Changing source after an earlier load shows whether a kind keeps items already loaded or
 * loads again. Kind 0 loads directly, kind 1 keeps the earlier items, and kind 2 picks up the new
 * source.
 */
package app.bridge

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoaderContinuationTest {
    private var source = listOf<Any?>("a")
    private val controller = SessionController(SessionEngine { source })

    @Test
    fun kind0LoadsWithoutAwaiting() = runBlocking {
        assertEquals(listOf("a"), LoaderContinuation(controller, 0).invoke(this))
    }

    @Test
    fun kind1AwaitsLoadKeepingLoadedItems() = runBlocking {
        controller.engine.load()
        source = listOf("b")
        assertEquals(listOf("a"), LoaderContinuation(controller, 1).invoke(this))
    }

    @Test
    fun otherKindsAwaitReload() = runBlocking {
        controller.engine.load()
        source = listOf("b")
        assertEquals(listOf("b"), LoaderContinuation(controller, 2).invoke(this))
    }
}
