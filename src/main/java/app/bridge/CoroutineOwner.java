/*
 * Both suspending helpers reuse a resumed frame when its label carries the Integer.MIN_VALUE bit,
 * or else make a new one, then save their inputs at label 0 and delay; after resumption,
 * useResource closes resource and retryWith stores the action's value in the StateHolder.
 */
package app.bridge;

import app.coroutine.TaskScope;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import app.coroutine.Builders;

/** Owns a coroutine scope, a resource and an action, and the suspending helpers that use them. */
public final class CoroutineOwner {
    public final TaskScope scope;
    public final AutoCloseable resource;
    public final Function0 action;

    public CoroutineOwner(TaskScope scope, AutoCloseable resource, Function0 action) {
        this.scope = scope;
        this.resource = resource;
        this.action = action;
    }

    /** Holds owner's resource open for millis ms, then closes it; returns millis. */
    public static Object useResource(CoroutineOwner owner, long millis, Continuation completion) {
        ResumeContinuation frame;
        // The sign bit marks a frame coming back from a suspension; subtracting it restores label
        // 1, so the label 0 branch is skipped.
        if (completion instanceof ResumeContinuation resumed && (resumed.label & Integer.MIN_VALUE) != 0) {
            frame = resumed;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResumeContinuation(owner, completion);
        }
        if (frame.label == 0) {
            frame.savedResource = owner.resource;
            frame.savedLong = millis;
            frame.label = 1;
            // On suspension the caller gets COROUTINE_SUSPENDED, and this method runs again later
            // with the same frame, whose saved fields carry the resource and millis across.
            if (Builders.delay(millis, frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        try {
            ResultKt.throwOnFailure(frame.result);
        } finally {
            // This runs even when the delay failed or was cancelled, so the resource is closed
            // either way and the failure still propagates.
            AutoCloseableKt.closeFinally(frame.savedResource, null);
        }
        return frame.savedLong;
    }

    /** Waits millis ms, then runs the action again and keeps its value in state; returns it. */
    public Object retryWith(long millis, StateHolder state, Continuation completion) {
        RetryContinuation frame;
        if (completion instanceof RetryContinuation resumed && (resumed.label & Integer.MIN_VALUE) != 0) {
            frame = resumed;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new RetryContinuation(this, completion);
        }
        if (frame.label == 0) {
            frame.savedState = state;
            frame.label = 1;
            if (Builders.delay(millis, frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        ResultKt.throwOnFailure(frame.result);
        // A failed delay throws on the line above, so the action runs only after a completed wait.
        frame.savedState.value = action.invoke();
        return frame.savedState.value;
    }
}
