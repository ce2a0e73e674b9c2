/*
 * Covers three constructor forms of ResultDispatchContinuation, one for each dispatch kind, and
 * invokes each one directly with the test's coroutine scope. The kind-1 test runs the dispatch in
 * async and uses yield to show that the result is held back until the delegate is ready, then
 * delivered once.
 */
package app.bridge

import android.content.Intent
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResultDispatchContinuationTest {
    @Test
    fun kind0AppliesItemsToEngine() = runBlocking {
        val controller = SessionController(SessionEngine { listOf("x", "y") })
        controller.engine.load()
        // The engine starts as [x, y] and the items are [a, b, c]. The expected [x, b, c, y] shows
        // b and c, the slice from index 1 up to 3, placed between x and y, while a is left out.
        val applied = ResultDispatchContinuation(controller, arrayListOf("a", "b", "c"), 1, 1, 3).invoke(this)
        assertEquals(listOf("x", "b", "c", "y"), applied)
    }

    @Test
    fun kind1ForwardsResultOnceDelegateIsReady() = runBlocking {
        val delegate = Xa.k()
        val data = Intent("done")
        val dispatch = async { ResultDispatchContinuation(delegate, 7, -1, data).invoke(this) }
        // After yield the dispatch has started but must be suspended, because nothing has been
        // received until m is completed on the next line.
        yield()
        assertTrue(delegate.g.received.isEmpty())
        delegate.m.complete(Unit)
        dispatch.await()
        // single() proves exactly one delivery, carrying request code 7, result code -1 and the
        // same Intent.
        assertEquals(Triple(7, -1, data), delegate.g.received.single())
    }

    @Test
    fun otherKindsMoveStateByOffsetAndMarkIndex() = runBlocking {
        val state = N0.A_2()
        state.f(4)
        val target = N1.p_2()
        // The state starts at 4 and the offset is 3, so the moved value reads 7, and index 2 of
        // the target is marked.
        ResultDispatchContinuation(state, 3, target, 2).invoke(this)
        assertEquals(7, state.e.b.e())
        assertEquals(true, target.marked[2])
    }
}
