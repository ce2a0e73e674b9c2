/*
 * Runs ComposeLoadContinuation with three one-element lists and an engine whose loader returns
 * nothing, and expects the three lists joined in argument order, giving [1, 2, 3].
 */
package app.bridge

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComposeLoadContinuationTest {
    @Test
    fun awaitsPreparedLists() = runBlocking {
        val controller = SessionController(SessionEngine { emptyList() })
        val load = ComposeLoadContinuation(controller, listOf(1), listOf(2), listOf(3), D.S_2(), D.a_2(), 5L)
        assertEquals(listOf(1, 2, 3), load.invoke(this))
    }
}
