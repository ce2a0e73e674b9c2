/*
 * SuspendTask is a suspending function object whose integer case index picks one of many unrelated
 * bodies, each casting the three captured arguments, and sometimes the invocation argument, to the
 * types that body needs. The cases cover camera session calls, capture-queue reset, camera backend
 * shutdown, interaction emission, channel sends, flow forwarding, a pruning work-queue loop,
 * snackbar display, gesture and drag dispatch, crop delivery, bring-into-view request queuing, and
 * module teardown. Some cases build further SuspendTask instances: case 12 runs case 11, and case
 * 20 wraps its block in case 19. A caller must pack the arguments in the order its case expects,
 * or the first cast throws ClassCastException.
 */
package app.bridge

import android.graphics.Bitmap
import android.util.Log
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.snapshotFlow
import app.camera.CallbackCollector
import app.camera.CameraBackend
import app.camera.CameraListener
import app.camera.CameraOpenCallback
import app.camera.CameraOpenFailure
import app.camera.CameraOpenerHolder
import app.camera.CloseAllRequest
import app.camera.FailureReason
import app.cameraid.CameraErrorCode
import app.cameraid.CameraId
import app.callbacks.OwnerLambda
import app.camera.RetryableException
import app.collection.ItemVector
import app.coords.RectSource
import app.coroutine.AwaitableTask
import app.cropper.BitmapStorage
import app.cropper.CropResult
import app.cropper.CropWorker
import app.decode.DecodeResult
import app.errors.ErrorCodes
import app.events.OwnerEventLambda
import app.flow.LatestValueCollector
import app.geometry.Bounds
import app.geometry.Point
import app.gesture.BringRequest
import app.coroutine.DeferredResult
import app.gesture.DragBlock
import app.gesture.DragChange
import app.gesture.DragScope
import app.gesture.DragStopped
import app.gesture.DraggableNode
import app.gesture.GestureEvent
import app.gesture.GestureNode
import app.gesture.GestureScope
import app.gesture.GestureSession
import app.gesture.GestureTarget
import app.coroutines.Orientation
import app.gesture.PressScope
import app.handlers.OwnerCallback
import app.host.GestureHost
import app.input.PointerChange
import app.interaction.InteractionEnd
import app.interaction.InteractionSink
import app.interaction.InteractionStart
import app.layout.LayoutHandle
import app.lifecycle.DestroyListener
import app.listener.ListenerOwner
import app.module.ModuleHost
import app.pager.PagerController
import app.pointer.PointerEvents
import app.pointer.PointerGestureTask
import app.queue.PruningProcessingQueue
import app.readers.PageReader
import app.registry.ListenerRegistry
import app.bridge.CaptureRequestData
import app.unit.Velocities
import app.util.IndexedHandler
import app.viewrequest.BoundsCalculator
import app.viewrequest.ViewRequestNode
import com.google.firebase.messaging.CameraEventSource
import expo.modules.ui.HorizontalPagerProps
import expo.modules.ui.SnackbarShowOptions
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * A suspending block with up to three captured arguments; [caseIndex] selects
 * which body runs when the block is invoked.
 */
@OptIn(InternalCoroutinesApi::class)
class SuspendTask(
    private val caseIndex: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
) : suspend (Any?) -> Any? {
    /** Runs the body selected by [caseIndex]; [scope] is the value the block is invoked with. */
    override suspend fun invoke(scope: Any?): Any? {
        // Indices 0 through 28 have their own branches, and any other index falls through to the
        // module-teardown branch at the end.
        when (caseIndex) {
            0 -> {
                val holder = firstArg as SessionControllerHolder
                val outputs = secondArg as Map<String, CaptureRequestData>
                val request = thirdArg as CaptureRequestData
                // Suspends until the controller's open call finishes and returns its awaited value
                // as this block's result.
                return holder.controller().open(outputs, request).await()
            }
            1 -> {
                val holder = firstArg as SessionControllerHolder
                // Options come from thirdArg and outputs from secondArg, which is the reverse of
                // the order configure takes them in.
                val options = thirdArg as CameraOptions
                val outputs = secondArg as Map<String, CaptureRequestData>
                return holder.controller().configure(options, outputs).await()
            }
            2 -> {
                val self = thirdArg as CaptureSessionOwner
                val mutex = self.mutex
                // The drain runs under the owner's mutex, so other code that locks the same mutex
                // cannot add or take requests partway through the reset.
                mutex.lock()
                try {
                    // poll may return null, and those entries are skipped; each real request fails
                    // with RetryableException code 3, so its awaiter gets an error instead of
                    // waiting forever.
                    while (!self.pendingRequests.isEmpty()) {
                        val request = self.pendingRequests.poll()
                        if (request != null) {
                            request.deferred.completeExceptionally(
                                RetryableException(3, "Capture request is cancelled due to a reset", null),
                            )
                        }
                    }
                } finally {
                    // Unlocking in finally keeps the mutex from staying held if completing a
                    // deferred throws.
                    mutex.unlock()
                }
                return Unit
            }
            3 -> {
                val interactions = firstArg as InteractionSink
                // The start interaction is emitted first, and only then is the optional handle
                // disposed; a null handle is skipped.
                interactions.emit(secondArg as InteractionStart)
                (thirdArg as DisposableHandle?)?.dispose()
                return Unit
            }
            4 -> {
                val interactions = firstArg as InteractionSink
                // Same pattern as the start case, but for the end interaction.
                interactions.emit(secondArg as InteractionEnd)
                (thirdArg as DisposableHandle?)?.dispose()
                return Unit
            }
            5 -> {
                val channel = secondArg as SendChannel<Any?>
                val element = thirdArg
                // runCatching also catches a CancellationException thrown by send, so cancellation
                // comes back as a closed result rather than propagating.
                val result = runCatching { channel.send(element) }
                // A failed send is reported as a closed channel result carrying the cause.
                return if (result.isSuccess) {
                    ChannelResult.success(Unit)
                } else {
                    ChannelResult.closed<Unit>(result.exceptionOrNull())
                }
            }
            6 -> {
                val backend = thirdArg as CameraBackend
                // Only the read of openCameras happens under the backend lock; the loop runs
                // outside it, so the waits for closure below do not hold the lock.
                val cameras = synchronized(backend.lock) { backend.openCameras }
                for (camera in cameras) {
                    Log.d("CXCP", "Camera2Backend#shutdownAsync: Awaiting closure from $camera")
                    // A camera that fails to report closure is only logged, and shutdown goes on
                    // with the rest.
                    if (!camera.awaitClosed()) {
                        Log.w("CXCP", "Failed to await closure from $camera!")
                    }
                }
                Log.d(
                    "CXCP",
                    "Camera2Backend#shutdownAsync: Closing all cameras (if any)",
                )
                val manager = backend.manager
                // The owner's completion signal is completed before the close-all request is
                // queued.
                manager.owner.context.completion.complete(Unit)
                val request = CloseAllRequest()
                val closed = request.deferred
                // trySend does not suspend; if the request queue rejects the request, its deferred
                // is completed here so the await below cannot hang.
                if (manager.requestQueue.channel.trySend(request).isFailure) {
                    Log.e("CXCP", "Camera close all request failed!")
                    closed.complete(Unit)
                }
                closed.await()
                return Unit
            }
            7 -> {
                val events = (firstArg as CameraEventSource).events as Flow<Any?>
                // collect suspends until the event flow ends, so this case returns only after
                // that, passing the camera id string and the listener to the collector.
                events.collect(CallbackCollector(secondArg as String, 0, thirdArg as CameraListener))
                return Unit
            }
            8 -> {
                val callback = thirdArg as CameraOpenCallback
                val cameraId = secondArg as String
                try {
                    // A failed cast or a throw from openCamera both land in the catch below.
                    val opener = (firstArg as CameraOpenerHolder).opener as CameraOpener
                    opener.openCamera(cameraId, callback)
                } catch (exception: Exception) {
                    Log.w("CXCP", "Failed to open " + CameraId.describe(cameraId), exception)
                    val errorCode = ErrorCodes.codeOf(exception)
                    // Only a non-zero error code reaches the callback, as a CAMERA2_EXCEPTION
                    // failure with no device; a zero code is only logged.
                    if (errorCode != 0) {
                        callback.onError(
                            null,
                            CameraOpenFailure(
                                FailureReason.CAMERA2_EXCEPTION,
                                CameraErrorCode(errorCode),
                                exception,
                                2,
                            ),
                        )
                    }
                    ErrorCodes.codeOf(exception)
                }
                // The result is null whether the open succeeded or failed.
                return null
            }
            9 -> {
                val owner = thirdArg as ListenerOwner
                val registry = scope as ListenerRegistry
                // Each of the three registrations pairs two handlers bound to the owner, and the
                // returned registration is stored on the owner's matching field.
                owner.firstRegistration = registry.register(OwnerLambda(13, owner), IndexedHandler(8, owner))
                owner.secondRegistration = registry.register(IndexedHandler(12, owner), OwnerCallback(8, owner))
                owner.thirdRegistration = registry.register(OwnerEventLambda(12, owner), OwnerLambda(10, owner))
                return Unit
            }
            10 -> {
                val pagerController = firstArg as PagerController
                // snapshotFlow re-reads the page reader whenever the snapshot state it reads
                // changes and emits only changed values.
                val pages = snapshotFlow(PageReader(pagerController, 2))
                val onPage = CallbackCollector(secondArg as HorizontalPagerProps, 2, thirdArg as Function1<*, *>)
                val counter = Ref.IntRef()
                // The IntRef counter is handed to the outer collector, which wraps the page
                // callback built above.
                pages.collect(CallbackCollector(counter, 4, onPage))
                return Unit
            }
            11 -> {
                val options = secondArg as SnackbarShowOptions
                val hostState = firstArg as SnackbarHostState
                val message = options.message
                val actionLabel = options.actionLabel
                val withDismissAction = options.withDismissAction
                val duration = thirdArg as SnackbarDuration
                // Suspends until the snackbar is dismissed or its action is performed, and returns
                // which one happened.
                return hostState.showSnackbar(message, actionLabel, withDismissAction, duration)
            }
            12 -> {
                val options = scope as SnackbarShowOptions
                // An explicit "long" gives Long; an unknown or missing duration gives Short
                // without an action label and Indefinite with one, so a snackbar that has an
                // action stays up until handled.
                val duration = when (options.duration) {
                    "indefinite" -> SnackbarDuration.Indefinite
                    "long" -> SnackbarDuration.Long
                    "short" -> SnackbarDuration.Short
                    else -> if (options.actionLabel == null) SnackbarDuration.Short else SnackbarDuration.Indefinite
                }
                val result = try {
                    val context = (secondArg as CoroutineScope).coroutineContext
                    val hostState = thirdArg as SnackbarHostState
                    // Case 11 runs in the context of the scope passed as secondArg, so cancelling
                    // that scope cancels the snackbar, and the resulting CancellationException is
                    // reported as Dismissed.
                    withContext(context) {
                        SuspendTask(11, hostState, options, duration).invoke(this)
                    } as SnackbarResult
                } catch (exception: CancellationException) {
                    SnackbarResult.Dismissed
                }
                // The result is turned into the strings "dismissed" or "actionPerformed" for the
                // caller.
                return when (result) {
                    SnackbarResult.Dismissed -> "dismissed"
                    SnackbarResult.ActionPerformed -> "actionPerformed"
                }
            }
            13 -> {
                val collector = secondArg as FlowCollector<Any?>
                // produceImpl starts producing the channel flow's values into a channel inside the
                // given scope; emitAll forwards each element to the collector and returns once the
                // channel closes.
                val channel = (thirdArg as ChannelFlow<Any?>).produceImpl(scope as CoroutineScope)
                collector.emitAll(channel)
                return Unit
            }
            14 -> {
                val queue = thirdArg as PruningProcessingQueue
                val pending = queue.pending as ArrayDeque<Any?>
                val coroutineScope = scope as CoroutineScope
                val processingJob = Ref.ObjectRef<Any?>()
                var failure: Throwable? = null
                // Each turn waits in select for either a new message on the queue's channel or the
                // current processing job finishing, then checks whether another pending item can
                // start.
                while (coroutineScope.isActive) {
                    try {
                        select<Any?> {
                            (queue.channel as ReceiveChannel<Any?>).onReceive(QueueReceiveHandler(queue, null, 14))
                            // The join clause is registered only while a job is recorded, so an
                            // idle loop waits on the channel alone.
                            val job = processingJob.element as Job?
                            if (job != null) {
                                job.onJoin(JobJoinHandler(processingJob, null, 4))
                            }
                        }
                    } catch (exception: CancellationException) {
                        // Cancellation ends the loop quietly and leaves failure null, so nothing
                        // is rethrown.
                        Log.d("CXCP", "PruningProcessingQueue: Scope cancelled")
                        break
                    } catch (exception: Throwable) {
                        // Any other error is kept, the loop stops, and the error is rethrown after
                        // the queue has been finished.
                        failure = exception
                        Log.e("CXCP", "Encountered exception during processing", exception)
                        break
                    }
                    // Start the next queued item once no item is being processed.
                    if (!pending.isEmpty() && processingJob.element == null) {
                        val item = pending.first()
                        // The item is launched before it is removed from pending; if the new job
                        // is already cancelled, the item stays in pending and the loop stops.
                        val job = coroutineScope.launch(block = QueueItemTask(queue, item, null, 20))
                        if (job.isCancelled) {
                            Log.i("CXCP", "Unable to process $item due to Job cancellation")
                            break
                        }
                        pending.removeFirst()
                        processingJob.element = job
                    }
                }
                // finishProcessing runs on every way out of the loop, with the recorded failure or
                // null, before any rethrow.
                PruningProcessingQueue.finishProcessing(queue, failure)
                if (failure != null) {
                    throw failure
                }
                return null
            }
            15 -> {
                val operator = firstArg as suspend (Any?) -> Any?
                operator.invoke(secondArg)
                (thirdArg as CoroutineScope).cancel(DeferredResult())
                return Unit
            }
            16 -> {
                val latest = Ref.ObjectRef<Any?>()
                // The latest ObjectRef is shared with the collector, which also gets the scope and
                // the block to run for values.
                val values = snapshotFlow(secondArg as () -> Any?)
                values.collect(
                    LatestValueCollector(latest, scope as CoroutineScope, thirdArg as suspend (Any?) -> Any?),
                )
                return Unit
            }
            17 -> {
                val event = scope as GestureEvent
                val handler = secondArg as suspend (Any?, Any?) -> Any?
                val target = (thirdArg as GestureHost).target as GestureTarget
                // The handler gets the host's current target and the event, in that order.
                handler.invoke(target, event)
                return Unit
            }
            18 -> {
                val pair = scope as Pair<*, *>
                // The pair carries the event first and an extra payload second, and both are
                // passed on after the target.
                val event = pair.first as GestureEvent
                val payload = pair.second
                val handler = secondArg as suspend (Any?, Any?, Any?) -> Any?
                val target = (thirdArg as GestureHost).target as GestureTarget
                handler.invoke(target, event, payload)
                return Unit
            }
            19 -> {
                val inProgress = (secondArg as GestureNode).inProgress
                val gestureScope = scope as GestureScope
                // inProgress is true only while the gesture block runs; the finally resets it even
                // when the block throws or is cancelled.
                inProgress.value = true
                try {
                    (thirdArg as suspend (Any?) -> Any?).invoke(gestureScope)
                } finally {
                    inProgress.value = false
                }
                return Unit
            }
            20 -> {
                val node = firstArg as GestureNode
                val pointerHandler = node.pointerHandler
                val callbacks = node.callbacks
                val events = secondArg as PointerEvents
                // The gesture block from thirdArg is wrapped in case 19, so it runs with the
                // node's inProgress flag set.
                val gesture = SuspendTask(19, null, node, thirdArg)
                // coroutineScope returns only after the pointer task and all coroutines it
                // launches have finished.
                coroutineScope(PointerGestureTask(events, pointerHandler, gesture, callbacks, null))
                return Unit
            }
            21 -> {
                val change = scope as DragChange
                val block = secondArg as DragBlock
                val node = thirdArg as DraggableNode
                // The drag block is called with an action that carries the change and the node.
                block.invoke(IndexedAction(change, 25, node))
                return Unit
            }
            22 -> {
                val node = secondArg as DraggableNode
                val coroutineScope = scope as CoroutineScope
                val onDragStopped = node.onDragStopped
                // reverseDirection flips the velocity's sign, so a vertical velocity of 500
                // becomes -500 before the callback sees it.
                val velocity = Velocities.scale(
                    (thirdArg as DragStopped).velocity,
                    if (node.reverseDirection) -1.0f else 1.0f,
                )
                // Only the component along the node's orientation is passed on: y for Vertical, x
                // otherwise.
                val value = if (node.orientation == Orientation.Vertical) {
                    Velocities.yOf(velocity)
                } else {
                    Velocities.xOf(velocity)
                }
                onDragStopped.invoke(coroutineScope, value)
                return Unit
            }
            23 -> {
                val dragScope = scope as DragScope
                val block = secondArg as DragBlock
                val session = thirdArg as GestureSession
                block.invoke(IndexedAction(dragScope, 26, session))
                return Unit
            }
            24 -> {
                val gestureScope = scope as GestureScope
                val session = secondArg as GestureSession
                // The session's latestScope is set before the block runs, so code reached through
                // the session's drag scope sees the current gesture scope.
                session.latestScope = gestureScope
                val block = thirdArg as suspend (Any?) -> Any?
                block.invoke(session.dragScope)
                return Unit
            }
            25 -> {
                val handler = firstArg as suspend (Any?, Any?) -> Any?
                val pressScope = secondArg as PressScope
                // The pointer change's position is wrapped in a Point before the press handler
                // gets it.
                val position = Point((thirdArg as PointerChange).position)
                handler.invoke(pressScope, position)
                return Unit
            }
            26 -> {
                val coroutineScope = scope as CoroutineScope
                (secondArg as AwaitableTask).await()
                (thirdArg as suspend (Any?) -> Any?).invoke(coroutineScope)
                return Unit
            }
            27 -> {
                val bitmap = secondArg as Bitmap
                val worker = firstArg as CropWorker
                // The bitmap is saved with the worker's format, quality and output URI, and the
                // returned URI goes into the result.
                val uri = BitmapStorage.save(worker.context, bitmap, worker.format, worker.quality, worker.outputUri)
                val sampleSize = (thirdArg as DecodeResult).sampleSize
                // The result carries the bitmap, the saved URI, a null error and the decode sample
                // size.
                val result = CropResult(bitmap, uri, null, sampleSize)
                CropWorker.deliver(worker, result)
                return Unit
            }
            28 -> {
                val node = firstArg as ViewRequestNode
                val responder = node.responder
                val boundsCalculator = BoundsCalculator(node, secondArg as LayoutHandle, thirdArg as RectSource)
                // Null bounds, or bounds already in view, return at once without suspending or
                // queuing anything.
                val bounds = boundsCalculator.invoke() as Bounds?
                if (bounds != null && !responder.isInView(bounds)) {
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val request = BringRequest(boundsCalculator, continuation)
                        val queue = responder.requestQueue
                        val requests = queue.captured as ItemVector
                        // Bounds are computed again inside the suspension; if they are now null,
                        // the call resumes at once and nothing is queued.
                        val requestedBounds = boundsCalculator.invoke() as Bounds?
                        if (requestedBounds == null) {
                            continuation.resume(Unit)
                        } else {
                            // The cancellation handler is registered before the request is
                            // inserted, so a request cancelled at any later point gets that
                            // handler.
                            continuation.invokeOnCancellation(IndexedAction(queue, 24, request))
                            // Insert after the newest request whose bounds contain the new ones,
                            // otherwise at the front.
                            run insert@{
                                // The scan runs from the newest request at the last index down to
                                // index 0.
                                val indices = 0 until requests.size
                                val first = indices.first
                                var index = indices.last
                                if (first <= index) {
                                    while (true) {
                                        val existing =
                                            (requests.content[index] as BringRequest).boundsProvider.invoke() as Bounds?
                                        if (existing != null) {
                                            val intersection = requestedBounds.intersect(existing)
                                            // The intersection equals the new bounds only when an
                                            // existing area contains them; with requests A and B
                                            // and B containing the new area, the new request goes
                                            // at index 2, right after B.
                                            if (intersection == requestedBounds) {
                                                requests.add(index + 1, request)
                                                return@insert
                                            }
                                            // Here neither area contains the other, so this
                                            // request is cancelled; newer ones like it were
                                            // cancelled when the scan passed them.
                                            if (intersection != existing) {
                                                val cause = CancellationException(
                                                    "bringIntoView call interrupted by a newer, non-overlapping call",
                                                )
                                                (requests.content[index] as BringRequest).continuation.cancel(cause)
                                            }
                                        }
                                        // Index 0 is the last one checked, so the loop ends after
                                        // it.
                                        if (index == first) {
                                            break
                                        }
                                        index--
                                    }
                                }
                                // Reached only when no queued request contains the new bounds, so
                                // the new request goes to the front.
                                requests.add(0, request)
                            }
                            // An animation is launched only when none is running, so two
                            // animations are never started from here.
                            if (!responder.isAnimating) {
                                responder.launchAnimation(0L)
                            }
                        }
                    }
                }
                return Unit
            }
            else -> {
                // Teardown holds the destroy lock from the wait on the ready signal through the
                // end of cleanup, so another holder of the lock cannot overlap it.
                val host = thirdArg as ModuleHost
                val lock = host.destroyLock
                lock.lock()
                try {
                    host.ready.await()
                    // Listeners are told about the owner's destruction before cleanup and the
                    // registry's onDestroy run.
                    for (listener in host.listeners as ArrayList<DestroyListener>) {
                        listener.onDestroy(host.owner)
                    }
                    host.cleanup()
                    host.registry.onDestroy()
                } finally {
                    // The unlock is in finally, so a throw from a listener or from cleanup still
                    // releases the lock.
                    lock.unlock()
                }
                return Unit
            }
        }
    }
}
