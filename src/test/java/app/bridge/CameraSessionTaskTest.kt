/*
 * Exercises CameraSessionTask through four constructor forms: submitting a session config to a
 * CameraSessionController, merging camera options into a stored request, running a drag against
 * two b_2 instances with different accept results, and a run that times out on an x8_2. Each test
 * calls invoke inside runBlocking and then reads back the state the task left behind. JUnit builds
 * a new test instance for each test, so the controller field starts empty every time.
 */
package app.bridge

import D5.*
import androidx.compose.foundation.MutatePriority
import app.prompt.x8_2
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CameraSessionTaskTest {
    private val controller = CameraSessionController()

    @Test
    fun sessionConfigGoesUnderTheDefaultKey() = runBlocking {
        CameraSessionTask(controller, mapOf("tag" to 1), Q.U_2(mapOf("fps" to 30))).invoke()
        // The submitted request carries the config values as its options and the map passed first
        // as its tags, so the expected pair is ordered as options, then tags.
        assertEquals(listOf(mapOf("fps" to 30), mapOf("tag" to 1)), controller.submitted!!.let { listOf(it.options.values, it.tags) })
    }

    @Test
    fun camera2OptionsReplaceTheirRequestAndMergeWithTheRest() = runBlocking {
        // Seeds the default-key request with fps 30 so the test can show that later options merge
        // into it instead of discarding it.
        controller.requests[ConfigKey.DEFAULT] = SessionRequest(OptionsBuilder(0).apply { values["fps"] = 30 }, mapOf<Any, Any>())
        // Runs once with zoom 1 and then with zoom 2; the second replaces the zoom entry, so the
        // final submission holds zoom 2 next to the seeded fps 30.
        listOf(1, 2).forEach { CameraSessionTask(controller, CameraOptions(mapOf("zoom" to it)), mapOf<Any, Any>()).invoke() }
        assertEquals(mapOf("fps" to 30, "zoom" to 2), controller.submitted!!.options.values)
    }

    @Test
    fun anchoredDragSettlesOnTheTargetTheStateAccepts() = runBlocking {
        val anchors = c_2(mapOf("open" to 0f, "closed" to 100f))
        // The drag body casts its first argument to H0.n_2 and calls a(40f, 3f); the offset of 40
        // and the k0 value of 3 read below come from this call.
        val drag = { scope: Any?, _: Any?, _: Any?, _: Any? -> (scope as H0.n_2).a(40f, 3f) }
        // Two b_2 instances over the same anchors, built with a lambda that returns true for the
        // first and false for the second.
        val (accepting, refusing) = listOf(true, false).map { accept -> b_2("open", { accept }, anchors) }
        listOf(accepting, refusing).forEach { CameraSessionTask(it, "closed", drag, 2).invoke() }
        // Reads Z, l0, settledValue, offset and k0 in that order, matching the lists asserted
        // below.
        val read = { s: b_2 -> listOf((s.Z as r1.j0_2).value, (s.l0 as r1.j0_2).value, s.settledValue, s.offset, (s.k0 as r1.f0_2).e()) }
        assertEquals(listOf("closed", "closed", "closed", 100f, 3f), read(accepting))
        // For the refusing instance l0 still records closed, but Z and settledValue stay at open
        // and the offset stays at 40 instead of the closed anchor's 100.
        assertEquals(listOf("open", "closed", "open", 40f, 3f), read(refusing))
    }

    @Test
    fun tooltipShowTimesOutAndIsDismissed() {
        val tooltip = x8_2(false)
        // The TimeoutCancellationException escapes runBlocking, and the test then checks that
        // visible ended up false.
        assertThrows(TimeoutCancellationException::class.java) {
            runBlocking { CameraSessionTask(tooltip, MutatePriority.Default, SuspendAction(tooltip), 3).invoke() }
        }
        assertFalse(tooltip.visible)
    }
}
