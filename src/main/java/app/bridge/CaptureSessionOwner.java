package app.bridge;

import java.util.ArrayDeque;

import app.coroutine.DeferredResult;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;

/** Queues captures for the camera under one mutex; host's scope relaunches those a reset failed. */
public final class CaptureSessionOwner {
    public final CoroutineOwner host;
    public final Mutex mutex = MutexKt.Mutex(false);
    public final ArrayDeque<CaptureTask> pendingRequests = new ArrayDeque<>();

    public CaptureSessionOwner(CoroutineOwner host) {
        this.host = host;
    }

    /**
     * Under the mutex, gives task a fresh outcome, queues it, and has ActionLambda settle
     * request.result from that outcome (or run this again after a reset).
     */
    public static Object processCapture(CaptureSessionOwner owner, CaptureTask task, CaptureRequestData request, Continuation completion) {
        ScopeContinuation frame;
        if (completion instanceof ScopeContinuation resumed && (resumed.label & Integer.MIN_VALUE) != 0) {
            frame = resumed;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ScopeContinuation(owner, completion);
        }
        if (frame.label == 0) {
            frame.savedTask = task;
            frame.savedRequest = request;
            frame.label = 1;
            if (owner.mutex.lock(null, frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        ResultKt.throwOnFailure(frame.result);
        try {
            DeferredResult deferred = new DeferredResult();
            frame.savedTask.deferred = deferred;
            owner.pendingRequests.add(frame.savedTask);
            deferred.invokeOnCompletion(new ActionLambda(owner, deferred, frame.savedRequest, frame.savedTask, 0));
        } finally {
            owner.mutex.unlock(null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
