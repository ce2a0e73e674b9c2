/*
 * Each launch goes through invoke, which makes a fresh copy via create and runs it. A retry
 * therefore starts at label 0 and calls processCapture with the saved owner, task and request,
 * completing with Unit once that call has returned.
 */
package app.bridge;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The launched block that runs CaptureSessionOwner.processCapture again for one task and request. */
public final class PropertyTable extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CaptureSessionOwner owner;
    public final CaptureTask task;
    public final CaptureRequestData request;
    public int label;

    public PropertyTable(CaptureSessionOwner owner, CaptureTask task, CaptureRequestData request, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.task = task;
        this.request = request;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PropertyTable(owner, task, request, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PropertyTable) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure delivered on resumption is rethrown here before any step runs.
        ResultKt.throwOnFailure(result);
        // label is set before the call, so resuming this lambda after processCapture suspended
        // skips straight to the Unit return instead of calling it again.
        if (label == 0) {
            label = 1;
            if (CaptureSessionOwner.processCapture(owner, task, request, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
