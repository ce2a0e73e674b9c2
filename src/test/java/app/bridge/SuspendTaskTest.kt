package app.bridge

import android.graphics.Bitmap
import android.hardware.camera2.CameraManager
import androidx.compose.material3.SnackbarHostState
import app.camera.*
import app.coords.RectSource
import app.coroutine.CompletableJob
import app.coroutine.DeferredResult
import app.coroutines.Orientation
import app.cropper.CropWorker
import app.decode.DecodeResult
import app.geometry.Bounds
import app.geometry.Point
import app.gesture.*
import app.host.GestureHost
import app.input.PointerChange
import app.interaction.*
import app.layout.LayoutHandle
import app.lifecycle.LifecycleHost
import app.listener.ListenerOwner
import app.module.ModuleHost
import app.pager.PagerController
import app.pointer.PointerEvents
import app.queue.PruningProcessingQueue
import app.registry.ListenerRegistry
import app.state.ValueState
import app.unit.Velocities
import app.viewrequest.BringIntoViewResponder
import app.viewrequest.ViewRequestNode
import expo.modules.kotlin.ModuleRegistry
import expo.modules.ui.HorizontalPagerProps
import expo.modules.ui.SnackbarShowOptions
import kotlinx.coroutines.*
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.internal.ChannelFlow
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Suppress("UNCHECKED_CAST")
@OptIn(InternalCoroutinesApi::class)
class SuspendTaskTest {
    private fun run(kind: Int, first: Any?, second: Any?, third: Any?, scope: Any? = null) =
        runBlocking { SuspendTask(kind, first, second, third).invoke(scope) }

    @Test
    fun opensTheSessionWithItsOutputs() {
        val controller = CameraSessionController()
        val request = captureRequest()
        assertSame(request, run(0, SessionControllerHolder(controller), mapOf("still" to request), request))
        assertEquals(mapOf("still" to request), controller.outputs)
    }

    @Test
    fun configuresTheSessionWithOptions() {
        val controller = CameraSessionController()
        run(1, SessionControllerHolder(controller), mapOf<String, Any>(), CameraOptions(mapOf("fps" to 30)))
        assertEquals(mapOf("fps" to 30), controller.submitted!!.options.values)
    }

    @Test
    fun resetFailsEveryPendingCaptureAsRetryable() = runBlocking {
        val owner = captureOwner(this)
        val task = CaptureTask().apply { deferred = DeferredResult() }
        owner.pendingRequests.add(task)
        SuspendTask(2, null, null, owner).invoke(null)
        assertEquals(3, (task.deferred.getCompletionExceptionOrNull() as RetryableException).errorCode)
        assertTrue(owner.pendingRequests.isEmpty())
    }

    @Test
    fun emitsInteractionStartThenDisposesHandle() {
        val sink = InteractionSink()
        val start = InteractionStart()
        val job = Job()
        run(3, sink, start, job.invokeOnCompletion { fail() })
        job.complete()
        assertEquals(listOf(start), sink.interactions)
    }

    @Test
    fun emitsInteractionEnd() {
        val sink = InteractionSink()
        val end = InteractionEnd(InteractionStart())
        run(4, sink, end, null)
        assertEquals(listOf(end), sink.interactions)
    }

    @Test
    fun sendReportsSuccessOrClosed() {
        val channel = Channel<Any?>(1)
        assertTrue((run(5, null, channel, "a") as ChannelResult<*>).isSuccess)
        channel.close()
        assertTrue((run(5, null, channel, "b") as ChannelResult<*>).isClosed)
    }

    @Test
    fun shutdownAwaitsCamerasThenClosesAll() = runBlocking {
        val backend = CameraBackend(DeviceManager())
        backend.openCameras.add(OpenCamera("0").apply { closed.complete(Unit) })
        val shutdown = async { SuspendTask(6, null, null, backend).invoke(null) }
        (backend.manager.requestQueue.channel.receive() as CloseAllRequest).deferred.complete(Unit)
        shutdown.await()
        assertTrue(backend.manager.owner.context.completion.isCompleted)
    }

    @Test
    fun forwardsCameraEventsToTheListener() {
        val listener = CameraListener()
        run(7, com.google.firebase.messaging.CameraEventSource(flowOf("opened", "closed")), "0", listener)
        assertEquals(listOf("0" to "opened", "0" to "closed"), listener.events)
    }

    @Test
    fun failedOpenReportsItsErrorCode() {
        val callback = CameraOpenCallback()
        val manager = RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)!!
        assertNull(run(8, CameraOpenerHolder(CameraOpener(manager, null)), "missing", callback))
        assertEquals(FailureReason.CAMERA2_EXCEPTION, callback.failure!!.reason)
        assertNotEquals(0, callback.failure!!.errorCode.value)
    }

    @Test
    fun keepsThreeRegistrationsOnTheOwner() {
        val owner = ListenerOwner()
        val registry = ListenerRegistry()
        run(9, null, null, owner, registry)
        assertEquals(registry.registrations, listOf(owner.firstRegistration, owner.secondRegistration, owner.thirdRegistration))
    }

    @Test
    fun forwardsPageChangesAfterTheFirst() = runBlocking {
        val pager = PagerController(0)
        val pages = ArrayList<Any?>()
        val watch = launch { SuspendTask(10, pager, HorizontalPagerProps(), { page: Any? -> pages.add(page) }).invoke(null) }
        yield()
        pager.currentPage.setValue(2)
        yield()
        watch.cancel()
        assertEquals(listOf<Any?>(2), pages)
    }

    @Test
    fun showsSnackbarAndReturnsItsResult() = runBlocking {
        val host = SnackbarHostState()
        val shown = async { SuspendTask(12, null, this@runBlocking, host).invoke(SnackbarShowOptions("Saved", "Undo", false, "other")) }
        yield()
        assertEquals(androidx.compose.material3.SnackbarDuration.Indefinite, host.currentSnackbarData!!.duration)
        host.currentSnackbarData!!.performAction()
        assertEquals("actionPerformed", shown.await())
    }

    @Test
    fun snackbarCancelledReadsDismissed() = runBlocking {
        val scope = CoroutineScope(Job())
        val shown = async { SuspendTask(12, null, scope, SnackbarHostState()).invoke(SnackbarShowOptions("Saved", null, false, "long")) }
        yield()
        scope.cancel()
        assertEquals("dismissed", shown.await())
    }

    @Test
    fun emitsAllAChannelFlowProduces() {
        val seen = ArrayList<Any?>()
        runBlocking { SuspendTask(13, null, FlowCollector<Any?> { seen.add(it) }, channelFlow { send(1); send(2) } as ChannelFlow<Any?>).invoke(this) }
        assertEquals(listOf<Any?>(1, 2), seen)
    }

    @Test
    fun processingQueueRunsItemsOneAtATimeUntilCancelled() = runBlocking {
        val processed = ArrayList<Any?>()
        val queue = PruningProcessingQueue { processed.add(it) }
        queue.channel.send(1)
        queue.channel.send(2)
        val loop = launch { SuspendTask(14, null, null, queue).invoke(this) }
        delay(50)
        loop.cancelAndJoin()
        assertEquals(listOf<Any?>(1, 2), processed)
        assertTrue(queue.channel.isClosedForSend)
    }

    @Test
    fun runsOperatorThenEndsTheScope() = runBlocking {
        val seen = ArrayList<Any?>()
        val operator: suspend (Any?) -> Any? = { seen.add(it) }
        val job = launch { SuspendTask(15, operator, 5, this).invoke(null) }
        job.join()
        assertTrue(job.isCancelled)
        assertEquals(listOf<Any?>(5), seen)
    }

    @Test
    fun collectsTheLatestValueCancellingTheRunBefore() = runBlocking {
        val state = r1.a0_2(0)
        val runs = ArrayList<Job>()
        val block: suspend (Any?) -> Any? = { runs.add(currentCoroutineContext()[Job]!!); awaitCancellation() }
        val watch = launch { SuspendTask(16, null, { state.getValue() }, block).invoke(this) }
        yield()
        state.setValue(1)
        yield()
        assertEquals(listOf(true, false), runs.map { it.isCancelled })
        watch.cancel()
    }

    @Test
    fun gestureHandlerGetsTargetAndEvent() {
        val target = GestureTarget()
        val event = GestureEvent()
        var seen: List<Any?>? = null
        val handler: suspend (Any?, Any?) -> Any? = { t, e -> seen = listOf(t, e); null }
        run(17, null, handler, GestureHost(target), event)
        assertEquals(listOf(target, event), seen)
    }

    @Test
    fun gestureHandlerGetsTargetEventAndPayload() {
        val target = GestureTarget()
        val event = GestureEvent()
        var seen: List<Any?>? = null
        val handler: suspend (Any?, Any?, Any?) -> Any? = { t, e, p -> seen = listOf(t, e, p); null }
        run(18, null, handler, GestureHost(target), event to 7)
        assertEquals(listOf(target, event, 7), seen)
    }

    @Test
    fun gestureMarksNodeInProgressWhileRunning() {
        val node = GestureNode(null, null)
        var during: Any? = null
        val block: suspend (Any?) -> Any? = { during = node.inProgress.value; error("stop") }
        assertThrows(IllegalStateException::class.java) { run(19, null, node, block, GestureScope(PointerEvents(listOf()))) }
        assertEquals(listOf(true, false), listOf(during, node.inProgress.value))
    }

    @Test
    fun pointerGestureRunsTheBlockOverTheEvents() {
        val node = GestureNode(null, null)
        val events = PointerEvents(listOf("down"))
        var seen: Any? = null
        val block: suspend (Any?) -> Any? = { seen = (it as GestureScope).events; null }
        run(20, node, events, block)
        assertSame(events, seen)
    }

    @Test
    fun dragBlockDragsAlongTheNodeDirection() {
        val change = DragChange()
        val block: DragBlock = { drag -> drag(3f) }
        run(21, null, block, DraggableNode(Orientation.Vertical, true) { _, _ -> }, change)
        assertEquals(-3f, change.dragged)
    }

    @Test
    fun dragStopReportsVelocityAlongTheOrientation() {
        var stopped: Float? = null
        val node = DraggableNode(Orientation.Vertical, true) { _, v -> stopped = v }
        run(22, null, node, DragStopped(Velocities.of(1f, 2f)), CoroutineScope(Job()))
        assertEquals(-2f, stopped)
    }

    @Test
    fun dragBlockDragsTheDragScope() {
        val scope = DragScope()
        val block: DragBlock = { drag -> drag(4f) }
        run(23, null, block, GestureSession(), scope)
        assertEquals(4f, scope.dragged)
    }

    @Test
    fun sessionRecordsScopeAndRunsOnItsDragScope() {
        val session = GestureSession()
        val scope = GestureScope(PointerEvents(listOf()))
        var seen: Any? = null
        val block: suspend (Any?) -> Any? = { seen = it; null }
        run(24, null, session, block, scope)
        assertEquals(listOf(scope, session.dragScope), listOf(session.latestScope, seen))
    }

    @Test
    fun pressHandlerGetsScopeAndPosition() {
        val press = PressScope()
        var seen: List<Any?>? = null
        val handler: suspend (Any?, Any?) -> Any? = { s, p -> seen = listOf(s, p); null }
        run(25, handler, press, PointerChange(9L))
        assertEquals(listOf(press, Point(9L)), seen)
    }

    @Test
    fun awaitsTaskThenRunsBlock() = runBlocking {
        val task = CompletableJob()
        var ran = false
        val block: suspend (Any?) -> Any? = { ran = true; null }
        val run = launch { SuspendTask(26, null, task, block).invoke(this) }
        yield()
        assertFalse(ran)
        task.complete(Unit)
        run.join()
        assertTrue(ran)
    }

    @Test
    fun savesCroppedBitmapAndDeliversItsUri() {
        val worker = CropWorker(RuntimeEnvironment.getApplication(), Bitmap.CompressFormat.PNG, 90, null)
        val bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)
        run(27, worker, bitmap, DecodeResult(2))
        assertTrue(File(worker.result!!.uri!!.path!!).length() > 0)
        assertEquals(2, worker.result!!.sampleSize)
    }

    @Test
    fun bringIntoViewQueuesByContainmentAndCancelsNonOverlapping() = runBlocking {
        val node = ViewRequestNode(BringIntoViewResponder(Bounds(0f, 0f, 10f, 10f)))
        suspend fun bring(bounds: Bounds) = launch { SuspendTask(28, node, LayoutHandle(0f, 0f), RectSource(bounds)).invoke(null) }.also { yield() }
        val outer = bring(Bounds(20f, 20f, 40f, 40f))
        val inner = bring(Bounds(25f, 25f, 30f, 30f))
        val crossing = bring(Bounds(15f, 15f, 35f, 35f))
        val seen = bring(Bounds(1f, 1f, 2f, 2f))
        val queue = node.responder.requestQueue.captured as app.collection.ItemVector
        assertEquals(listOf(true, false, false, true), listOf(outer, inner, crossing, seen).map { it.isCompleted })
        assertEquals(listOf(Bounds(15f, 15f, 35f, 35f), Bounds(25f, 25f, 30f, 30f)), (0 until queue.size).map { (queue.content[it] as BringRequest).boundsProvider() })
        assertTrue(node.responder.isAnimating)
        crossing.cancel()
        inner.cancel()
    }

    @Test
    fun destroyTellsListenersOnceReadyThenTearsDown() {
        val registry = ModuleRegistry().apply { installModuleClasses() }
        val host = ModuleHost("app", registry)
        val listener = LifecycleHost(true)
        (host.listeners as ArrayList<Any>).add(listener)
        host.ready.complete(Unit)
        run(29, null, null, host)
        assertEquals(listOf(false, false, 0), listOf(listener.active, registry.classesInstalled, (host.listeners as List<*>).size))
    }
}
