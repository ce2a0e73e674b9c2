/*
 * Suspension state for CaptureSessionOwner.processCapture, keeping the task and request between
 * suspensions.
 */
package app.bridge;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScopeContinuation extends ContinuationImpl {
    public CaptureTask savedTask;
    public CaptureRequestData savedRequest;
    public Object result;
    public int label;
    public final CaptureSessionOwner owner;

    public ScopeContinuation(CaptureSessionOwner captureSessionOwner, kotlin.coroutines.Continuation continuation) {
        this.owner = captureSessionOwner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit makes processCapture resume from this frame, so the null task and request
        // are not used.
        this.label |= Integer.MIN_VALUE;
        return CaptureSessionOwner.processCapture(this.owner, null, null, this);
    }
}
