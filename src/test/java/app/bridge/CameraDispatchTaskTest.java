/*
 * Robolectric tests for CameraDispatchTask, which takes a target, an int kind and a payload. The
 * run helper builds one and runs it on the test thread, so its effects are visible as soon as run
 * returns. The tests feed one or more kinds camera, view and future objects and check what each
 * kind did to them: queuing, releasing, cancelling, observing, completing futures, saving images
 * and removing registrations. Executors are passed as Runnable::run, so callbacks also run inline.
 */
package app.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.HandlerThread;
import android.util.LongSparseArray;
import android.view.Surface;
import android.view.View;
import android.widget.FrameLayout;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.lifecycle.LifecycleBoundObserver;
import androidx.lifecycle.Observer;
import app.callbacks.ImageObserver;
import app.core.*;
import app.coroutine.*;
import app.device.DeviceHandle;
import app.dispatch.ListenerRegistry;
import app.effects.*;
import app.engine.*;
import app.event.ErrorInfo;
import app.flow.FlowEvent;
import app.frames.FrameIndex;
import app.future.ResultSink;
import kotlin.LazyKt;
import kotlin.jvm.internal.Ref;
import app.listener.ErrorListener;
import app.live.LiveHolder;
import app.media.*;
import app.pages.CaptureCallbackHolder;
import app.preview.PreviewObserver;
import app.processing.*;
import app.promise.PendingPromise;
import app.runtime.PipelineState;
import app.state.SurfaceRegistry;
import expo.modules.camera.ExpoCameraView;
import expo.modules.camera.PictureOptions;
import expo.modules.webview.DomWebView;
import expo.modules.webview.ScrollToParam;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

@RunWith(RobolectricTestRunner.class)
public class CameraDispatchTaskTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static void run(Object target, int kind, Object payload) {
        new CameraDispatchTask(target, kind, payload).run();
    }

    @Test
    public void holderForwardsAbortedSequenceWithoutId() {
        CaptureFixtures callback = new CaptureFixtures();
        // Runnable::run delivers the callback inline; the sequence id 7 is dropped, and the call
        // is logged with -1 instead.
        new CaptureCallbackHolder(Runnable::run, callback).onCaptureSequenceAborted(null, 7);
        assertEquals(Arrays.asList("aborted -1"), callback.calls);
    }

    @Test
    public void handsPayloadsToTheirOwners() {
        CaptureEngine engine = new CaptureEngine();
        // Kinds 1, 4 and 11 each queue their payload on the target, giving the total of 3 checked
        // below.
        run(engine, 1, new EngineRequest());
        EventLoop loop = new EventLoop();
        run(loop, 4, new FlowEvent());
        OutputHandler handler = new OutputHandler();
        run(handler, 11, new OutputRequest());
        LongSparseArray frames = new LongSparseArray();
        FrameIndex frame = new FrameIndex(42L);
        // Kind 12 stores the frame in the sparse array under its own id, 42.
        run(frame, 12, frames);
        DomWebView web = new DomWebView(context);
        // Kind 15 takes the scroll parameter as target and scrolls the web view payload; the
        // expected scrollY of 9 is the parameter's second value.
        run(new ScrollToParam(3, 9), 15, web);
        assertEquals(3, engine.requests.size() + loop.queue.size() + handler.requests.size());
        assertSame(frame, frames.get(42L));
        assertEquals(9, web.getScrollY());
    }

    @Test
    public void releasesSurfacesAndPendingCaptures() {
        Surface surface = new Surface(new SurfaceTexture(0));
        run(surface, 2, new SurfaceTexture(0));
        PendingCapture first = new PendingCapture(null, null, null, null, null);
        PendingCapture second = new PendingCapture(null, null, null, null, null);
        // Kind 9 runs twice on first, once with second as payload and once with null. After both
        // runs, first and second are released, and the surface from kind 2 is no longer valid.
        run(first, 9, second);
        run(first, 9, null);
        assertTrue(!surface.isValid() && first.released && second.released);
    }

    @Test
    public void flagIsSetOnlyWhileTaskRuns() {
        FlagScopedExecutor executor = new FlagScopedExecutor(Runnable::run);
        Boolean[] seen = new Boolean[1];
        // The task records executor.running while it runs; the checks afterwards expect true
        // during the task and null after it.
        executor.execute(() -> seen[0] = executor.running.get());
        // A throwing task must propagate its exception out of execute and still leave running
        // cleared.
        assertThrows(IllegalStateException.class, () -> executor.execute(() -> { throw new IllegalStateException(); }));
        assertEquals(Boolean.TRUE, seen[0]);
        assertNull(executor.running.get());
    }

    @Test
    public void cancelsBothScopes() {
        Ref.ObjectRef these = new Ref.ObjectRef();
        Ref.ObjectRef those = new Ref.ObjectRef();
        these.element = new TaskScope(JobKt.Job(null));
        those.element = new TaskScope(JobKt.Job(null));
        // Kind 5 takes Ref.ObjectRef holders on both sides and cancels the Job of the TaskScope
        // that each one holds.
        run(these, 5, those);
        assertFalse(JobKt.isActive(((TaskScope) these.element).getCoroutineContext()));
        assertFalse(JobKt.isActive(((TaskScope) those.element).getCoroutineContext()));
    }

    @Test
    public void appliesFinalStatesToRootViews() {
        FrameLayout container = new FrameLayout(context);
        View shown = new View(context);
        View removed = new View(context);
        container.addView(removed);
        EffectsController controller = new EffectsController();
        // A VISIBLE operation adds shown and REMOVED takes removed out; a GONE operation with no
        // view must be skipped without failing.
        controller.operations.add(new OperationPair(new EffectOperation(View.VISIBLE, shown), null));
        controller.operations.add(new OperationPair(new EffectOperation(ViewStateApplier.REMOVED, removed), null));
        controller.operations.add(new OperationPair(new EffectOperation(View.GONE, null), null));
        run(controller, 6, container);
        assertSame(shown, container.getChildAt(0));
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void attachesPreviewAndFrameObservers() {
        StateSource source = new StateSource();
        PreviewObserver preview = new PreviewObserver();
        FrameObserver frames = new FrameObserver();
        run(preview, 7, source);
        run(frames, 10, source);
        assertEquals(Arrays.asList(preview, frames), source.observers);
        // Kinds 7 and 10 add their target to the source's observers in call order, and a null
        // target throws NullPointerException.
        assertThrows(NullPointerException.class, () -> run(null, 7, source));
    }

    @Test
    public void stopsPipelineOnceAndCompletesEverySink() {
        DeviceHandle handle = new DeviceHandle();
        DeviceSession session = new DeviceSession(() -> handle);
        PipelineState pipeline = new PipelineState(LazyKt.lazy(() -> session));
        pipeline.lazySession.getValue();
        // The count, collecting flag and job are set before the stop; a count of 0 and a null job
        // are expected afterwards.
        pipeline.tracker.count = 2;
        pipeline.presence.collecting.set(true);
        Job job = pipeline.presence.job = JobKt.Job(null);
        HandlerThread thread = new HandlerThread("camera");
        thread.start();
        SerialExecutor executor = new SerialExecutor();
        ResultSink first = new ResultSink();
        ResultSink second = new ResultSink();
        // Kind 8 runs twice on the same pipeline. After both runs, the device, session, job and
        // executor are expected to be shut, and the second sink must still complete.
        run(new CameraRuntime(pipeline, executor, thread), 8, first);
        run(new CameraRuntime(pipeline, executor, thread), 8, second);
        assertTrue(handle.released && session.closed && job.isCancelled() && executor.delegate.isShutdown());
        assertTrue(pipeline.tracker.count == 0 && pipeline.presence.job == null);
        assertTrue(first.future.isDone() && second.future.isDone());
        // A pipeline without those settings and without a handler thread fails Kotlin's check,
        // whose default message is Check failed.
        PipelineState closed = new PipelineState(LazyKt.lazy(() -> session));
        closed.lazySession.getValue();
        assertEquals("Check failed.", assertThrows(IllegalStateException.class, () -> run(new CameraRuntime(closed, executor, null), 8, new ResultSink())).getMessage());
    }

    @Test
    public void reportsErrorsToOneOrEveryListener() {
        ErrorInfo error = new ErrorInfo();
        ErrorListener one = new ErrorListener();
        run(one, 13, error);
        ListenerRegistry registry = new ListenerRegistry();
        registry.listeners.addAll(Arrays.asList(new ErrorListener(), new ErrorListener()));
        run(registry, 14, error);
        assertTrue(one.last == error && registry.listeners.get(0).last == error && registry.listeners.get(1).last == error);
    }

    @Test
    public void captureResultsReachCallbacksUnlessAborted() {
        PendingPromise promise = new PendingPromise();
        CaptureCallbacks callbacks = new CaptureCallbacks(Runnable::run, new PendingCapture(promise, null, null, null, null));
        CaptureTracker tracker = new CaptureTracker(callbacks);
        CaptureJob job = new CaptureJob(1, tracker);
        Bitmap postview = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        run(job, 16, postview);
        // Before captureStage succeeds, a failure result throws IllegalStateException. After it
        // succeeds, the same failure rejects the promise with E_TAKE_PICTURE_FAILED and finishes
        // the tracker.
        assertThrows(IllegalStateException.class, () -> run(job, 18, new CaptureFailure("lost")));
        tracker.captureStage.succeed(null);
        run(job, 18, new CaptureFailure("lost"));
        assertSame(postview, callbacks.postview);
        assertTrue(tracker.finished);
        assertEquals("E_TAKE_PICTURE_FAILED", promise.b);
        // Once the tracker is aborted, kind 17 only closes the image it receives.
        tracker.aborted = true;
        CapturedImage image = new CapturedImage();
        run(job, 17, image);
        assertTrue(image.closed);
    }

    @Test
    public void finalImageIsCopiedAndSaved() throws Exception {
        File file = File.createTempFile("picture", ".jpg");
        ExpoCameraView view = new ExpoCameraView(context);
        PendingPromise promise = new PendingPromise();
        CaptureCallbacks callbacks = new CaptureCallbacks(Runnable::run, new PendingCapture(promise, new PictureOptions(false, false), file, view, new ImageObserver(view)));
        CaptureTracker tracker = new CaptureTracker(callbacks);
        tracker.captureStage.succeed(null);
        CapturedImage image = new CapturedImage(new ImagePlane(ByteBuffer.wrap(new byte[] {1, 2})), new ImagePlane(ByteBuffer.wrap(new byte[] {3})));
        // Kind 17 on a tracker that is not aborted writes the plane buffers one after another, 1 2
        // and then 3, to the file. It then resolves the promise with the file URI.
        run(new CaptureJob(2, tracker), 17, image);
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(file.toPath()));
        assertEquals("file://" + file.getPath(), ((Bundle) promise.a).getString("uri"));
        assertTrue(image.closed && tracker.finished);
        PendingPromise fast = new PendingPromise();
        // Preset, so that the later null check shows the kind 20 run set fast.a to null.
        fast.a = "unset";
        PendingCapture fastCapture = new PendingCapture(fast, new PictureOptions(false, true), file, view, new ImageObserver(view));
        run(new CaptureCallbacks(Runnable::run, fastCapture), 20, new CapturedImage());
        assertNull(fast.a);
        // The view is expected to hold one saved-picture entry after both captures.
        assertEquals(1, view.pictureSaved.size());
    }

    @Test
    public void removesTrackersRegistryNamesObserversAndListeners() {
        CaptureQueue queue = new CaptureQueue();
        CaptureTracker tracker = new CaptureTracker(null);
        queue.inFlight.add(tracker);
        // Kinds 19, 22 and 23 each remove the payload from the target's collection: the tracker
        // from inFlight, the observer from the state map and the listener from the controller.
        run(queue, 19, tracker);
        SurfaceRegistry registry = new SurfaceRegistry();
        OutputKey kept = new OutputKey("preview");
        registry.entries.put(new OutputKey("still"), 1);
        registry.entries.put(kept, 2);
        // Kind 21 removes each registry entry whose key is in the payload set; a new OutputKey
        // named still is expected to match and be removed, leaving only kept.
        run(new SurfaceReleaser(registry), 21, new HashSet<>(Arrays.asList(new OutputKey("still"))));
        CameraEntry entry = new CameraEntry();
        Observer observer = value -> {};
        entry.info.stateData.b.map.put(observer, new LifecycleBoundObserver(null));
        run(entry, 22, observer);
        CameraWrapper camera = new CameraWrapper();
        CaptureListener listener = new CaptureListener();
        camera.controller.listeners.add(listener);
        run(camera, 23, listener);
        assertTrue(queue.inFlight.isEmpty() && entry.info.stateData.b.map.isEmpty() && camera.controller.listeners.isEmpty());
        assertEquals(Arrays.asList(kept), Arrays.asList(registry.entries.keySet().toArray()));
    }

    @Test
    public void completesCloseOnceLastCameraLeaves() {
        PendingCloseSet closing = new PendingCloseSet();
        CameraEntry a = new CameraEntry();
        CameraEntry b = new CameraEntry();
        closing.pending.addAll(Arrays.asList(a, b));
        ResultSink completer = closing.completer;
        // Kind 24 removes one entry from pending. The completer's future must stay open until the
        // last entry leaves, and then completer and future are both cleared.
        run(closing, 24, a);
        assertFalse(completer.future.isDone());
        run(closing, 24, b);
        assertTrue(completer.future.isDone() && closing.completer == null && closing.future == null);
    }

    @Test
    public void deliversSourceValuesToObservers() {
        ValueObserver observer = new ValueObserver();
        run(new ImmediateSource("now"), 25, observer);
        assertEquals("now", observer.value);
        LiveHolder live = new LiveHolder();
        ResultSink empty = new ResultSink();
        // Kind 28 on a LiveHolder with no value completes the sink exceptionally. Kind 27 gives
        // untouched nothing while there is no value, and it stays null even after a value is set.
        run(live, 28, empty);
        ValueObserver untouched = new ValueObserver();
        run(live, 27, untouched);
        live.liveData.value = new ValueResult("live");
        run(live, 27, observer);
        ResultSink sink = new ResultSink();
        run(live, 28, sink);
        assertTrue(empty.future.isCompletedExceptionally() && untouched.value == null);
        assertEquals("live", observer.value);
        assertEquals("live", sink.future.join());
        // Kind 40 on a map entry delivers the payload's value to the observer held as the entry's
        // key.
        run(new AbstractMap.SimpleEntry<>(observer, null), 40, new ValueResult("entry"));
        assertEquals("entry", observer.value);
    }

    @Test
    public void surfaceTerminationCountsOrThrows() {
        TrackedSurface surface = new TrackedSurface();
        // The static count is read after construction, so the expected drop of one comes from kind
        // 26 alone.
        int active = TrackedSurface.activeCount.get();
        surface.terminationFuture.complete(null);
        run(surface, 26, "trace");
        assertEquals(active - 1, TrackedSurface.activeCount.get());
        TrackedSurface failed = new TrackedSurface();
        failed.terminationFuture.completeExceptionally(new IllegalStateException());
        // A failed future makes kind 26 throw IllegalArgumentException, wrapping the
        // ExecutionException that reading the future raised.
        assertTrue(assertThrows(IllegalArgumentException.class, () -> run(failed, 26, "trace")).getCause() instanceof ExecutionException);
    }
}
