/*
 * Runs one deferred camera, preview or UI action chosen by an integer kind, using a target and a
 * payload whose real types depend on that kind. run casts both objects to the types its branch
 * expects, so a task built with a mismatched pair fails with ClassCastException only when it runs.
 * Some kinds chain: a kind 17 task posts a kind 20 task to the capture callbacks' executor, which
 * copies the image bytes and launches the save. The branches cover capture results, surface and
 * thread teardown, error fan-out, observer attach and removal, and value delivery from LiveData or
 * a future.
 */
package app.bridge;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Job;

import app.callbacks.ImageObserver;
import app.checks.Checks;
import app.core.CameraEntry;
import app.core.CameraWrapper;
import app.core.CaptureListener;
import app.core.ImmediateSource;
import app.core.PendingCloseSet;
import app.core.StateSource;
import app.core.SurfaceReleaser;
import app.core.TrackedSurface;
import app.core.ValueObserver;
import app.core.ValueResult;
import app.coroutine.Builders;
import app.coroutine.EventLoop;
import app.coroutine.TaskScope;
import app.device.DeviceHandle;
import app.dispatch.ListenerRegistry;
import app.effects.EffectOperation;
import app.effects.EffectsController;
import app.effects.OperationPair;
import app.engine.CaptureEngine;
import app.engine.DeviceSession;
import app.engine.EngineRequest;
import app.event.ErrorInfo;
import app.flow.FlowEvent;
import app.frames.FrameIndex;
import app.future.ResultSink;
import app.listener.ErrorListener;
import app.live.LiveHolder;
import app.media.CameraRuntime;
import app.media.CaptureFailure;
import app.media.CapturedImage;
import app.media.FrameObserver;
import app.media.ImagePlane;
import app.media.OutputHandler;
import app.media.OutputKey;
import app.media.OutputRequest;
import app.media.PendingCapture;
import app.media.SerialExecutor;
import app.pages.CaptureCallbackHolder;
import app.pages.DeviceTracker;
import app.pages.PresenceSource;
import app.preview.PreviewObserver;
import app.processing.CallbackTask;
import app.processing.CaptureCallbacks;
import app.processing.CaptureJob;
import app.processing.CaptureQueue;
import app.processing.CaptureTracker;
import app.promise.PendingPromise;
import app.runtime.PipelineState;
import app.state.SurfaceRegistry;
import app.support.FrameBinder;
import app.threads.ThreadChecks;
import app.util.DebugLog;

import expo.modules.camera.ExpoCameraView;
import expo.modules.camera.PictureOptions;
import expo.modules.webview.DomWebView;
import expo.modules.webview.ScrollToParam;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CameraDispatchTask implements Runnable {
    /**
     * Selects the switch branch in run; target and payload are stored untyped and reinterpreted
     * for each kind.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public CameraDispatchTask(Object target, int kind, Object payload) {

        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {

            // Tells the holder's delegate the capture sequence was aborted, passing -1 as the
            // sequence id.
            case 0:
                ((CaptureCallbackHolder) this.target).delegate.onCaptureSequenceAborted((CameraCaptureSession) this.payload, -1);
                break;

            case 1:
                ((CaptureEngine) this.target).submit((EngineRequest) this.payload);
                break;

            // Releases the Surface first, then the SurfaceTexture passed as payload.
            case 2:
                ((Surface) this.target).release();
                ((SurfaceTexture) this.payload).release();
                break;

            // Marks this thread as running inside the executor by setting its thread-local to TRUE
            // for the span of the runnable; the finally block removes the entry even if the
            // runnable throws, so a reused thread does not carry the flag into later work.
            case 3: {
                FlagScopedExecutor executor = (FlagScopedExecutor) target;
                Runnable r = (Runnable) payload;
                ThreadLocal ref = executor.running;
                ref.set(Boolean.TRUE);
                try {
                    r.run();
                } finally {
                    ref.remove();
                }
                break;
            }

            case 4:
                ((EventLoop) this.target).dispatch((FlowEvent) this.payload);
                break;

            // Both refs are read when the task runs, not when it is built, so whichever scopes
            // they hold at that moment are cancelled, each with a null cause.
            case 5: {
                Ref.ObjectRef these = (Ref.ObjectRef) this.target;
                Ref.ObjectRef those = (Ref.ObjectRef) this.payload;
                Builders.cancel((TaskScope) these.element, null);
                Builders.cancel((TaskScope) those.element, null);
                break;
            }

            // Applies each operation's final state to its target's root view inside the container,
            // skipping operations whose root view is null; a null container fails the Kotlin
            // parameter check before any view is touched.
            case 6: {
                EffectsController host = (EffectsController) target;
                ViewGroup container = (ViewGroup) payload;
                Intrinsics.checkNotNullParameter(container, "$container");
                Iterator i = ((ArrayList) host.operations).iterator();
                while (i.hasNext()) {
                    OperationPair pair = (OperationPair) i.next();
                    EffectOperation panel = (EffectOperation) pair.first;
                    View view = panel.target.rootView;
                    if (view != null) {
                        ViewStateApplier.apply(panel.finalState, view, container);
                    }
                }
                break;
            }

            // getClass() acts as a null check on the emitter, throwing before it can be attached
            // to the source.
            case 7: {
                PreviewObserver emitter = (PreviewObserver) target;
                StateSource observable = (StateSource) payload;
                emitter.getClass();
                observable.attach(emitter);
                break;
            }

            // Shuts the camera pipeline down, then stops its worker thread and completes the sink
            // with null.
            case 8: {
                CameraRuntime runtime = (CameraRuntime) target;
                ResultSink emitter = (ResultSink) payload;

                PipelineState pipeline = runtime.pipeline;
                // getAndSet lets the pipeline teardown below run once; a repeated task skips
                // straight to the executor and thread shutdown and still succeeds the sink.
                if (!((AtomicBoolean) pipeline.stopped).getAndSet(true)) {

                    // The tracker is marked inactive before its lock is taken, then its current
                    // device, count and entries are cleared together under the lock.
                    DeviceTracker tracker = (DeviceTracker) pipeline.tracker;
                    tracker.getClass();
                    tracker.active = false;
                    synchronized (tracker.lock) {
                        tracker.current = null;
                        tracker.count = 0;
                        tracker.entries.clear();
                    }
                    PresenceSource presence = (PresenceSource) pipeline.presence;
                    presence.getClass();
                    Log.i("PipePresenceSrc", "Stopping camera ID flow collection.");
                    // compareAndSet lets only one caller cancel the collection job, which is then
                    // dropped.
                    if (presence.collecting.compareAndSet(true, false)) {
                        Job job = presence.job;
                        if (job != null) {
                            job.cancel(null);
                        }
                        presence.job = null;
                    }
                    // Checking isInitialized first avoids creating a session only to close it.
                    if (((Lazy) pipeline.lazySession).isInitialized()) {
                        DeviceSession session = (DeviceSession) ((Lazy) pipeline.lazySession).getValue();
                        synchronized (session.lock) {
                            // The release and the closed flag are set under the session lock; a
                            // session already marked closed raises IllegalStateException, which
                            // escapes run and leaves the sink uncompleted.
                            if (session.closed) {
                                throw new IllegalStateException("Check failed.");
                            }
                            ((DeviceHandle) session.owner.handleProvider.get()).release();
                            session.closed = true;
                        }
                    }
                }

                // The serial executor's delegate is shut down under its lock only if not already
                // shut down, and the handler thread is quit afterwards; with no handler thread
                // neither step happens.
                if (runtime.handlerThread != null) {
                    Executor ex = runtime.executor;
                    if (ex instanceof SerialExecutor) {
                        SerialExecutor pool = (SerialExecutor) ex;
                        synchronized (pool.lock) {
                            if (!pool.delegate.isShutdown()) {
                                pool.delegate.shutdown();
                            }
                        }
                    }
                    runtime.handlerThread.quit();
                }
                emitter.succeed(null);
                break;
            }

            // Releases the first capture and, when present, the second.
            case 9: {
                PendingCapture self = (PendingCapture) target;
                PendingCapture other = (PendingCapture) payload;
                self.release();
                if (other != null) {
                    other.release();
                }
                break;
            }

            // Same null-check-then-attach pattern as kind 7, for a frame observer.
            case 10: {
                FrameObserver observer = (FrameObserver) target;
                StateSource out = (StateSource) payload;
                observer.getClass();
                out.attach(observer);
                break;
            }

            case 11:
                ((OutputHandler) target).accept((OutputRequest) payload);
                break;

            case 12:
                FrameBinder.bind((FrameIndex) target, (LongSparseArray) payload);
                break;

            case 13:
                ((ErrorListener) target).onError((ErrorInfo) payload);
                break;

            // Sends the error to every registered listener; the CopyOnWriteArrayList iterator
            // walks a snapshot, so listeners added or removed during a callback do not change this
            // round.
            case 14: {
                ListenerRegistry dispatcher = (ListenerRegistry) target;
                ErrorInfo error = (ErrorInfo) payload;
                Iterator listeners = ((CopyOnWriteArrayList) dispatcher.listeners).iterator();
                Intrinsics.checkNotNullExpressionValue(listeners, "iterator(...)");
                while (listeners.hasNext()) {
                    ((ErrorListener) listeners.next()).onError(error);
                }
                break;
            }

            case 15:
                DomWebView.b((ScrollToParam) target, (DomWebView) payload);
                break;

            // The postview bitmap is forwarded to the callbacks' executor as a kind 1 CallbackTask
            // unless the tracker was aborted, in which case it is dropped.
            case 16: {
                CaptureJob request = (CaptureJob) target;
                Bitmap postview = (Bitmap) payload;
                DebugLog.debug("ProcessingRequest", "onPostviewBitmapAvailable: request ID = " + request.requestId);
                CaptureTracker state = request.tracker;
                ThreadChecks.assertThread();
                if (!state.aborted) {
                    CaptureCallbacks processor = state.callbacks;
                    processor.executor.execute(new CallbackTask(processor, postview, 1));
                }
                break;
            }

            // On an aborted tracker the image is closed and nothing else happens; otherwise
            // onImageCaptured must already have completed the capture stage future, the tracker is
            // finished, and the image goes on as a kind 20 task on the callbacks' executor.
            case 17: {
                CaptureJob request = (CaptureJob) target;
                CapturedImage image = (CapturedImage) payload;
                DebugLog.debug("ProcessingRequest", "onFinalResult(ImageProxy): request ID = " + request.requestId);
                CaptureTracker state = request.tracker;
                ThreadChecks.assertThread();
                if (state.aborted) {
                    image.close();
                    break;
                }
                Checks.checkState("onImageCaptured() must be called before onFinalResult()", state.captureStage.future.isDone());
                state.finish();
                CaptureCallbacks processor = state.callbacks;
                processor.executor.execute(new CameraDispatchTask(processor, 20, image));
                break;
            }

            // Follows the same precondition and finish step as the final result, then posts a kind
            // 0 CallbackTask carrying the failure; on an aborted tracker the failure is only
            // logged.
            case 18: {
                CaptureJob request = (CaptureJob) target;
                CaptureFailure error = (CaptureFailure) payload;
                DebugLog.warn("ProcessingRequest", "onProcessFailure: request ID = " + request.requestId, error);
                CaptureTracker state = request.tracker;
                ThreadChecks.assertThread();
                if (!state.aborted) {
                    Checks.checkState("onImageCaptured() must be called before onFinalResult()", state.captureStage.future.isDone());
                    state.finish();
                    ThreadChecks.assertThread();
                    CaptureCallbacks processor = state.callbacks;
                    processor.executor.execute(new CallbackTask(processor, error, 0));
                }
                break;
            }

            // Drops the finished tracker from the queue's in-flight collection.
            case 19: {
                CaptureQueue finisher = (CaptureQueue) target;
                CaptureTracker finished = (CaptureTracker) payload;
                finisher.inFlight.remove(finished);
                break;
            }

            // Copies every image plane into one byte array and hands it to a save task on the
            // view's scope.
            case 20: {
                CaptureCallbacks processor = (CaptureCallbacks) target;
                CapturedImage image = (CapturedImage) payload;
                // A missing pending capture makes requireNonNull throw before anything is
                // resolved.
                PendingCapture data = processor.pending;
                Objects.requireNonNull(data);
                PendingPromise promise = (PendingPromise) data.promise;
                PictureOptions options = (PictureOptions) data.options;
                Objects.requireNonNull(image);
                ImagePlane[] planes = image.planes();
                Intrinsics.checkNotNullExpressionValue(planes, "getPlanes(...)");
                // The first pass sums the bytes left in each plane, the second copies them back to
                // back; for planes with 3 and 5 bytes remaining the array holds 8 bytes, the first
                // plane at 0 to 2 and the second at 3 to 7.
                int totalCapacity = 0;
                for (ImagePlane plane : planes) {
                    totalCapacity += plane.buffer().remaining();
                }
                byte[] bytes = new byte[totalCapacity];
                int offset = 0;
                for (ImagePlane plane : planes) {
                    ByteBuffer buffer = plane.buffer();
                    Intrinsics.checkNotNullExpressionValue(buffer, "getBuffer(...)");
                    int remaining = buffer.remaining();
                    // get advances the buffer's position, so the plane's remaining bytes are
                    // consumed by this copy.
                    buffer.get(bytes, offset, remaining);
                    offset += remaining;
                }
                // In fast mode the promise resolves with null before the file is written; the save
                // task still receives the promise and options.
                if (options.getFastMode()) {
                    promise.resolve((Object) null);
                }
                File file = (File) data.outputFile;
                ExpoCameraView view = (ExpoCameraView) data.view;
                ImageObserver imageObserver = (ImageObserver) data.observer;
                TaskScope scope = view.scope;
                Builders.launch(scope, null, null, new SavePictureTask(view, bytes, promise, options, imageObserver, file, null), 3);
                // The image is closed only after its bytes have been copied out, so the save works
                // from the array rather than the image buffers.
                image.close();
                break;
            }

            // For each requested key, every registry entry whose key has the same name is removed,
            // not only an equal key.
            case 21: {
                SurfaceReleaser releaser = (SurfaceReleaser) target;
                Set surfaces = (Set) payload;
                SurfaceRegistry registry = releaser.registry;
                ThreadChecks.assertThread();
                synchronized (registry.lock) {
                    Iterator it = surfaces.iterator();
                    while (it.hasNext()) {
                        OutputKey surface = (OutputKey) it.next();
                        Iterable all = (Iterable) ((HashMap) registry.entries).keySet();
                        // Matches are gathered into a separate list and removed afterwards, since
                        // removing from the HashMap while iterating its keySet would throw
                        // ConcurrentModificationException.
                        ArrayList matchList = new ArrayList();
                        for (Object obj : all) {
                            if (((OutputKey) obj).name.equals(surface.name)) {
                                matchList.add(obj);
                            }
                        }
                        Iterator matches = matchList.iterator();
                        while (matches.hasNext()) {
                            OutputKey match = (OutputKey) matches.next();
                            ((HashMap) registry.entries).remove(match);
                        }
                    }
                }
                break;
            }

            // Detaches the observer from the camera's state LiveData.
            case 22: {
                CameraEntry entry = (CameraEntry) target;
                Observer observer = (Observer) payload;
                entry.cameraInfo().stateData().removeObserver(observer);
                break;
            }

            case 23: {
                CameraWrapper camera = (CameraWrapper) target;
                CaptureListener nested = (CaptureListener) payload;
                camera.controller().removeListener(nested);
                break;
            }

            // Removes the entry under the lock; when it was the last pending one, the completer
            // succeeds with null and both completer and future are cleared.
            case 24: {

                PendingCloseSet holder = (PendingCloseSet) target;
                CameraEntry entry = (CameraEntry) payload;
                synchronized (holder.lock) {
                    holder.pending.remove(entry);
                    if (holder.pending.isEmpty()) {
                        holder.completer.getClass();
                        holder.completer.succeed(null);
                        holder.completer = null;
                        holder.future = null;
                    }
                }
                break;
            }

            // Reads the future's value field directly rather than calling get, and passes it to
            // the observer.
            case 25: {
                ImmediateSource source = (ImmediateSource) target;
                ValueObserver cb = (ValueObserver) payload;
                try {
                    Object settled = source.future.value;
                    cb.onValue(settled);
                } catch (Exception err) {
                    // only failures of the future reach the observer; anything else propagates
                    if (!(err instanceof ExecutionException) && !(err instanceof InterruptedException)) {
                        throw err;
                    }
                    cb.onError(err);
                }
                break;
            }

            // get blocks this thread until the surface's termination future completes. Normal
            // termination decrements the active count and logs it with the total; any exception
            // logs the stack trace carried in the payload and rethrows as
            // IllegalArgumentException, reading the closed flag and use count under the surface
            // lock.
            case 26: {
                TrackedSurface surface = (TrackedSurface) target;
                String trace = (String) payload;
                try {
                    surface.terminationFuture.get();
                    surface.logCounts(TrackedSurface.activeCount.decrementAndGet(), TrackedSurface.totalCount.get(), "Surface terminated");
                } catch (Exception error) {
                    DebugLog.error("DeferrableSurface", "Unexpected surface termination for " + surface + "\nStack Trace:\n" + trace);
                    synchronized (surface.lock) {
                        throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", surface, surface.closed, surface.useCount), error);
                    }
                }
                break;
            }

            // Delivers the LiveData's current value only when one has been set; an unset value
            // leaves the observer uncalled.
            case 27: {
                LiveHolder bridge = (LiveHolder) target;
                ValueObserver cb = (ValueObserver) payload;
                ValueResult reading = (ValueResult) ((MutableLiveData) bridge.liveData).d();
                if (reading != null) {
                    cb.onValue(reading.value);
                }
                break;
            }

            // Completes the sink with the current value, or fails it with IllegalStateException
            // while the LiveData has no value yet.
            case 28: {
                LiveHolder bridge = (LiveHolder) target;
                ResultSink out = (ResultSink) payload;
                ValueResult reading2 = (ValueResult) ((MutableLiveData) bridge.liveData).d();
                if (reading2 == null) {
                    out.fail(new IllegalStateException("Observable has not yet been initialized with a value."));
                } else {
                    out.succeed(reading2.value);
                }
                break;
            }

            // Any kind outside 0 to 28 lands here: target is a map entry whose key is the
            // observer, and the payload's value is passed to it.
            default: {
                Map.Entry entry = (Map.Entry) target;
                ValueResult state = (ValueResult) payload;
                ((ValueObserver) entry.getKey()).onValue(state.value);
                break;
            }
        }
    }
}
