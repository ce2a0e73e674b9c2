package app.bridge

import D5.b_2
import D5.c_2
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
    @Test
    fun sessionConfigGoesUnderTheDefaultKey() = runBlocking {
        val controller = CameraSessionController()
        CameraSessionTask(controller, mapOf("tag" to 1), Q.U_2(mapOf("fps" to 30))).invoke()
        assertEquals(mapOf("fps" to 30), controller.requests[ConfigKey.DEFAULT]!!.options.values)
        assertEquals(mapOf("tag" to 1), controller.submitted!!.tags)
    }

    @Test
    fun camera2OptionsReplaceTheirRequestAndMergeWithTheRest() = runBlocking {
        val controller = CameraSessionController()
        CameraSessionTask(controller, mapOf("tag" to 1), Q.U_2(mapOf("fps" to 30))).invoke()
        CameraSessionTask(controller, CameraOptions(mapOf("zoom" to 1)), mapOf<Any, Any>()).invoke()
        CameraSessionTask(controller, CameraOptions(mapOf("zoom" to 2)), mapOf<Any, Any>()).invoke()
        assertEquals(mapOf("fps" to 30, "zoom" to 2), controller.submitted!!.options.values)
    }

    @Test
    fun anchoredDragSettlesOnTheTargetTheStateAccepts() = runBlocking {
        val anchors = c_2(mapOf("open" to 0f, "closed" to 100f))
        val drag = fd.n_2 { scope, _, _, _ -> (scope as H0.n_2).a(40f, 3f) }
        val accepting = b_2("open", { true }, anchors)
        CameraSessionTask(accepting, "closed", drag, 2).invoke()
        assertEquals(listOf<Any?>("closed", "closed", 100f, 3f), listOf((accepting.Z as r1.j0_2).value, accepting.settledValue, accepting.offset, (accepting.k0 as r1.f0_2).e()))
        val refusing = b_2("open", { false }, anchors)
        CameraSessionTask(refusing, "closed", drag, 2).invoke()
        assertEquals(listOf<Any?>("open", "closed", 40f), listOf((refusing.Z as r1.j0_2).value, (refusing.l0 as r1.j0_2).value, refusing.offset))
    }

    @Test
    fun tooltipShowTimesOutAndIsDismissed() = runBlocking {
        val tooltip = x8_2(false)
        assertThrows(TimeoutCancellationException::class.java) {
            runBlocking { CameraSessionTask(tooltip, MutatePriority.Default, SuspendAction(tooltip), 3).invoke() }
        }
        assertFalse(tooltip.visible)
    }
}
