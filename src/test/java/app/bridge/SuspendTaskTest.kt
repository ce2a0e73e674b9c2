/*
 * Drives SuspendTask, whose first constructor argument selects the kind of suspend work to do.
 * Kinds 0 through 29 are each built here with up to three operands and invoked. Most tests use the
 * blocking run helper. Tests that must observe intermediate states launch the task instead and use
 * yield, cancel or join between steps. Callbacks append to the shared seen list, often through
 * record, so the assertions can check both values and their order.
 */
package app.bridge

import android.graphics.Bitmap
import android.hardware.camera2.CameraManager
import androidx.compose.material3.*
import app.camera.*
import app.coords.RectSource
import app.coroutine.*
import app.coroutine.CompletableJob
import app.coroutines.Orientation
import app.cropper.CropWorker
import app.decode.DecodeResult
import app.geometry.*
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
import app.unit.Velocities
import app.viewrequest.*
import expo.modules.ui.*
import kotlinx.coroutines.*
import kotlinx.coroutines.channels.*
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.flow.internal.ChannelFlow
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Suppress("UNCHECKED_CAST")
@OptIn(InternalCoroutinesApi::class)
class SuspendTaskTest {
    /**
     * JUnit creates a new test instance for every test, so seen starts empty in each one. record
     * appends its argument and returns the Boolean from add.
     */
    private val seen = ArrayList<Any?>()
    private val record: suspend (Any?) -> Any? = { seen.add(it) }
    /**
     * scope is passed as the invoke argument. Tests pass the running scope for kinds that need it
     * and leave it null otherwise.
     */
    private fun run(kind: Int, a: Any?, b: Any?, c: Any?, scope: Any? = null) = runBlocking { SuspendTask(kind, a, b, c).invoke(scope) }

    @Test
    fun opensAndConfiguresTheSession() {
        val controller = CameraSessionController()
        val request = captureRequest()
        // Kind 0 returns the request it was given and stores the outputs map on the controller.
        // Kind 1 then submits the options, and their values reach controller.submitted.
        assertSame(request, run(0, SessionControllerHolder(controller), mapOf("still" to request), request))
        run(1, SessionControllerHolder(controller), mapOf<String, Any>(), CameraOptions(mapOf("fps" to 30)))
        assertEquals(listOf(mapOf("still" to request), mapOf("fps" to 30)), listOf(controller.outputs, controller.submitted!!.options.values))
    }

    @Test
    fun resetFailsEveryPendingCaptureAsRetryable() = runBlocking {
        val owner = captureOwner(this)
        val task = CaptureTask().apply { deferred = DeferredResult() }
        owner.pendingRequests.add(task)
        SuspendTask(2, null, null, owner).invoke(null)
        // A reset fails each pending task with a RetryableException carrying error code 3, then
        // clears the queue.
        assertEquals(listOf(3, true), listOf((task.deferred.getCompletionExceptionOrNull() as RetryableException).errorCode, owner.pendingRequests.isEmpty()))
    }

    @Test
    fun emitsInteractionsThenDisposesTheHandle() {
        val sink = InteractionSink()
        val start = InteractionStart()
        val job = Job()
        // The third operand is a completion handle whose handler fails the test. Completing the
        // job after kind 4 does not fail, which shows kind 4 disposed the handle first.
        run(3, sink, start, job.invokeOnCompletion { fail() })
        run(4, sink, InteractionEnd(start), null)
        job.complete()
        // The end event recorded second refers to the same start object that was emitted first.
        assertEquals(listOf(start, start), listOf(sink.interactions[0], (sink.interactions[1] as InteractionEnd).start))
    }

    @Test
    fun sendReportsSuccessOrClosed() {
        val channel = Channel<Any?>(1)
        // The channel has capacity 1, so the first send fits the buffer and succeeds. After close,
        // the send returns a closed result instead of throwing.
        assertTrue((run(5, null, channel, "a") as ChannelResult<*>).isSuccess)
        channel.close()
        assertTrue((run(5, null, channel, "b") as ChannelResult<*>).isClosed)
    }

    @Test
    fun shutdownAwaitsCamerasThenClosesAll() = runBlocking {
        val backend = CameraBackend(DeviceManager())
        // The camera's closed signal is already complete, so shutdown does not stay suspended
        // waiting for it before it completes the manager owner's context.
        backend.openCameras.add(OpenCamera("0").apply { closed.complete(Unit) })
        SuspendTask(6, null, null, backend).invoke(null)
        assertTrue(backend.manager.owner.context.completion.isCompleted)
    }

    @Test
    fun cameraEventsAndFailedOpensReachTheirCallbacks() {
        val listener = CameraListener()
        val callback = CameraOpenCallback()
        run(7, com.google.firebase.messaging.CameraEventSource(flowOf("opened")), "0", listener)
        val opener = CameraOpener(getApplication().getSystemService(CameraManager::class.java)!!, null)
        // Opening an id that does not exist returns null and reports CAMERA2_EXCEPTION with error
        // code 7 to the callback instead of throwing.
        assertNull(run(8, CameraOpenerHolder(opener), "missing", callback))
        assertEquals(listOf("0" to "opened", FailureReason.CAMERA2_EXCEPTION, 7), listOf(listener.events.single(), callback.failure!!.reason, callback.failure!!.errorCode.value))
    }

    @Test
    fun keepsThreeRegistrationsOnTheOwner() {
        val owner = ListenerOwner()
        val registry = ListenerRegistry()
        run(9, null, null, owner, registry)
        // The registry ends up holding the owner's three registrations in first, second, third
        // order.
        assertEquals(registry.registrations, listOf(owner.firstRegistration, owner.secondRegistration, owner.thirdRegistration))
    }

    @Test
    fun forwardsPageChangesAfterTheFirst() = runBlocking {
        val pager = PagerController(0)
        val watch = launch { SuspendTask(10, pager, HorizontalPagerProps(), { page: Any? -> seen.add(page) }).invoke(null) }
        yield()
        // Page 0, present when collection starts, is not forwarded. Only the change to 2 reaches
        // the callback before the watch is cancelled.
        pager.currentPage.setValue(2)
        yield()
        watch.cancel()
        assertEquals(listOf<Any?>(2), seen)
    }

    @Test
    fun showsSnackbarsAndNamesTheirResults() = runBlocking {
        val host = SnackbarHostState()
        val shown = async { SuspendTask(11, host, SnackbarShowOptions("Saved", null, true, null), SnackbarDuration.Short).invoke(null) }
        yield()
        // Dismissing the Short snackbar makes kind 11 return SnackbarResult.Dismissed.
        host.currentSnackbarData!!.dismiss()
        val named = async { SuspendTask(12, null, this@runBlocking, host).invoke(SnackbarShowOptions("Saved", "Undo", false, "other")) }
        yield()
        // With action "Undo" and duration option "other", the snackbar is shown as Indefinite.
        // Performing its action makes kind 12 return "actionPerformed".
        assertEquals(SnackbarDuration.Indefinite, host.currentSnackbarData!!.duration)
        host.currentSnackbarData!!.performAction()
        val scope = CoroutineScope(Job())
        val cancelled = async { SuspendTask(12, null, scope, host).invoke(SnackbarShowOptions("Saved", null, false, "long")) }
        yield()
        // Cancelling the scope passed to kind 12 while its snackbar is showing makes it return
        // "dismissed".
        scope.cancel()
        assertEquals(listOf(SnackbarResult.Dismissed, "actionPerformed", "dismissed"), awaitAll(shown, named, cancelled))
    }

    @Test
    fun emitsAllAChannelFlowProduces() {
        // Both values sent by the channelFlow reach the collector in send order.
        runBlocking { SuspendTask(13, null, FlowCollector<Any?> { seen.add(it) }, channelFlow { send(1); send(2) } as ChannelFlow<Any?>).invoke(this) }
        assertEquals(listOf<Any?>(1, 2), seen)
    }

    @Test
    fun processingQueueRunsItemsOneAtATimeUntilCancelled() = runBlocking {
        val queue = PruningProcessingQueue { seen.add(it) }
        queue.channel.send(1)
        queue.channel.send(2)
        // The 50 ms delay lets the consumer handle both queued items one at a time. cancelAndJoin
        // then leaves the channel closed for send.
        launch { SuspendTask(14, null, null, queue).invoke(this) }.also { delay(50) }.cancelAndJoin()
        assertEquals(listOf(listOf<Any?>(1, 2), true), listOf(seen, queue.channel.isClosedForSend))
    }

    @Test
    fun runsOperatorThenEndsTheScope() = runBlocking {
        val job = launch { SuspendTask(15, record, 5, this).invoke(null) }
        job.join()
        // Kind 15 runs record with 5 and then cancels the scope it was given, so the job ends
        // cancelled, not completed normally.
        assertEquals(listOf(true, 5), listOf(job.isCancelled, seen.single()))
    }

    @Test
    fun collectsTheLatestValueCancellingTheRunBefore() = runBlocking {
        val state = r1.a0_2(0)
        // Each run records its own Job and then never returns, so only a new value can end it.
        val block: suspend (Any?) -> Any? = { seen.add(currentCoroutineContext()[Job]); awaitCancellation() }
        val watch = launch { SuspendTask(16, null, { state.getValue() }, block).invoke(this) }
        yield()
        state.setValue(1)
        yield()
        // After the state changes to 1, the first run's Job is cancelled and the second is still
        // active, giving [true, false].
        assertEquals(listOf(true, false), seen.map { (it as Job).isCancelled })
        watch.cancel()
    }

    @Test
    fun handlersGetTheirTargetEventPayloadAndPosition() {
        val (target, event, press) = Triple(GestureTarget(), GestureEvent(), PressScope())
        val two: suspend (Any?, Any?) -> Any? = { a, b -> seen.addAll(listOf(a, b)) }
        val three: suspend (Any?, Any?, Any?) -> Any? = { a, b, c -> seen.addAll(listOf(a, b, c)) }
        run(17, null, two, GestureHost(target), event)
        run(18, null, three, GestureHost(target), event to 7)
        run(25, two, press, PointerChange(9L))
        // Kind 17 passes the target and the event. Kind 18 passes the target, the event and 7
        // taken from the pair. Kind 25 passes the press scope and a Point built from pointer
        // change 9.
        assertEquals(listOf(target, event, target, event, 7, press, Point(9L)), seen)
    }

    @Test
    fun gesturesRunWithNodeInProgressAndSessionScope() {
        val node = GestureNode(null, null)
        val events = PointerEvents(listOf("down"))
        val block: suspend (Any?) -> Any? = { seen.add(node.inProgress.value); error("stop") }
        // The block records that inProgress is true while it runs, then throws, and the exception
        // reaches the caller.
        assertThrows(IllegalStateException::class.java) { run(19, null, node, block, GestureScope(events)) }
        run(20, node, events, record)
        val session = GestureSession()
        run(24, null, session, record, GestureScope(events))
        // inProgress reads false by the end. The recorded scope wraps the same events, and kind 24
        // hands record the session's drag scope.
        assertEquals(listOf(true, false, events, session.dragScope), listOf(seen[0], node.inProgress.value, (seen[1] as GestureScope).events, seen[2]))
    }

    @Test
    fun dragsFollowTheNodeDirectionAndReportStopVelocity() {
        val (change, scope) = DragChange() to DragScope()
        val block: DragBlock = { drag -> drag(3f) }
        val node = DraggableNode(Orientation.Vertical, true) { _, v -> seen.add(v) }
        run(21, null, block, node, change)
        run(23, null, block, GestureSession(), scope)
        run(22, null, node, DragStopped(Velocities.of(1f, 2f)), CoroutineScope(Job()))
        // The node built with Vertical and true turns a drag of 3 into -3 and a stop velocity of
        // (1, 2) into -2, keeping only the y part with its sign flipped. The session scope
        // receives 3 unchanged.
        assertEquals(listOf(-3f, 3f, -2f), listOf(change.dragged, scope.dragged, seen.single()))
    }

    @Test
    fun awaitsTaskThenRunsBlock() = runBlocking {
        val task = CompletableJob()
        val run = launch { SuspendTask(26, null, task, record).invoke(this) }
        yield()
        // Kind 26 stays suspended until the task completes, then runs the block exactly once.
        assertTrue(seen.isEmpty())
        task.complete(Unit)
        run.join()
        assertEquals(1, seen.size)
    }

    @Test
    fun savesCroppedBitmapAndDeliversItsUri() {
        val worker = CropWorker(getApplication(), Bitmap.CompressFormat.PNG, 90, null)
        run(27, worker, Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888), DecodeResult(2))
        // Kind 27 writes the 2x2 bitmap as PNG to a non-empty file and delivers its uri together
        // with the sample size of 2 from DecodeResult.
        assertEquals(listOf(true, 2), worker.result!!.let { listOf(File(it.uri!!.path!!).length() > 0, it.sampleSize) })
    }

    @Test
    fun bringIntoViewQueuesByContainmentAndCancelsNonOverlapping() = runBlocking {
        val node = ViewRequestNode(BringIntoViewResponder(Bounds(0f, 0f, 10f, 10f)).apply { isAnimating = true })
        suspend fun bring(at: Float, to: Float) =
            launch { SuspendTask(28, node, LayoutHandle(0f, 0f), RectSource(Bounds(at, at, to, to))).invoke(null) }.also { yield() }
        val calls = listOf(bring(20f, 40f), bring(25f, 30f), bring(15f, 35f), bring(1f, 2f))
        val queue = node.responder.requestQueue.captured as app.collection.ItemVector
        // While the responder is animating, the first and last of the four requests complete at
        // once. The queue holds (15..35) ahead of (25..30).
        assertEquals(listOf(true, false, false, true), calls.map { it.isCompleted })
        assertEquals(listOf(Bounds(15f, 15f, 35f, 35f), Bounds(25f, 25f, 30f, 30f)), (0 until queue.size).map { (queue.content[it] as BringRequest).boundsProvider() })
        node.responder.launchAnimation(0L)
        yield()
        // After the animation runs, every request has completed, the queue is empty and the
        // viewport ends at (20, 20, 30, 30).
        assertEquals(listOf(true, true, true, true, 0, Bounds(20f, 20f, 30f, 30f)), calls.map { it.isCompleted } + queue.size + node.responder.viewport)
    }

    @Test
    fun destroyTellsListenersOnceReadyThenTearsDown() {
        val registry = expo.modules.kotlin.ModuleRegistry().apply { installModuleClasses() }
        val host = ModuleHost("app", registry)
        val listener = LifecycleHost(true)
        (host.listeners as ArrayList<Any>).add(listener)
        // Completing ready first means kind 29 does not wait. Afterwards the listener is inactive,
        // module classes are uninstalled and the listener list is empty.
        host.ready.complete(Unit)
        run(29, null, null, host)
        assertEquals(listOf(false, false, 0), listOf(listener.active, registry.classesInstalled, (host.listeners as List<*>).size))
    }
}
