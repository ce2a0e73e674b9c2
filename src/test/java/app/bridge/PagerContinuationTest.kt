/*
 * Exercises PagerContinuation, whose behavior is mostly chosen by the last constructor argument.
 * The kinds await a deferred list and then an item, load through a SessionController's engine, set
 * P0.b0_2's s0 index, move Q0.C_2 to a page within range, run f1.W_2's E0 for single-page steps,
 * and animate n1.v_2's A0_3. Most tests run inside runBlocking and pass null to invoke; the last
 * uses runTest so virtual time can be advanced.
 */
package app.bridge

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PagerContinuationTest {
    @Test
    fun kind0AwaitsListThenItemOrNullPastEnd() = runBlocking {
        val list = CompletableDeferred(listOf(CompletableDeferred("a")))
        assertEquals("a", PagerContinuation(list, 0, 0).invoke(null))
        // Index 1 is past the end of the one-element list, so the result is null instead of an
        // exception.
        assertNull(PagerContinuation(list, 1, 0).invoke(null))
    }

    @Test
    fun kind1LoadsItemThroughEngine() = runBlocking {
        val controller = SessionController(SessionEngine { listOf("x", "y") })
        controller.engine.load()
        // The engine is loaded first, and the expected result is the second loaded item, y.
        assertEquals("y", PagerContinuation(controller, 1).invoke(null))
    }

    @Test
    fun kind2ScrollsListToIndex() = runBlocking {
        val list = P0.b0_2()
        PagerContinuation(list, 3, 2).invoke(null)
        assertEquals(3, list.s0.index)
    }

    @Test
    fun kind3MovesPagerToPageInRange() = runBlocking {
        val pager = Q0.C_2(3)
        // Page 7 is beyond a three-page pager, so it ends on the last page, 2, and no scroll stays
        // in progress.
        PagerContinuation(pager, 7, 3).invoke(null)
        assertEquals(2, pager.currentPage)
        assertEquals(false, pager.scrollInProgress)
    }

    @Test
    fun kind4RunsNodeTaskOnOnePageStepsOnly() = runBlocking {
        val owner = f1.W_2()
        // This first call, with a step of +1, runs before E0 is replaced, so it is not counted.
        PagerContinuation(owner).invoke(1)
        var runs = 0
        owner.E0 = { runs++ }
        PagerContinuation(owner).invoke(-1)
        PagerContinuation(owner).invoke(2)
        // Of the steps -1 and 2, only the one-page step -1 ran E0.
        assertEquals(1, runs)
    }

    @Test
    fun otherKindsAnimateViewValueUpByOneRepeatedly() = runTest {
        val view = n1.v_2()
        view.A0_3.value = 2f
        val animation = launch { PagerContinuation(view, 160, 5).invoke(null) }
        // About halfway through the 160 ms the value is near 2.5, halfway from 2 to 3.
        advanceTimeBy(81)
        assertEquals(2.5f, view.A0_3.value, 0.01f)
        advanceTimeBy(160)
        // After more than one full duration the value stays within 2 to 3; the repeating animation
        // is cancelled so runTest can finish.
        assertTrue(view.A0_3.value in 2f..3f)
        animation.cancel()
    }
}
