/*
 * Suspension state for CoroutineOwner.useResource; it keeps the resource, a long and the label
 * between suspensions.
 */
package app.bridge;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public AutoCloseable savedResource;
    public long savedLong;
    public Object result;
    public int label;
    public final CoroutineOwner owner;

    public ResumeContinuation(CoroutineOwner coroutineOwner, kotlin.coroutines.Continuation continuation) {
        this.owner = coroutineOwner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells useResource that it is resuming this frame rather than starting a new
        // call.
        this.label |= Integer.MIN_VALUE;
        return CoroutineOwner.useResource(this.owner, 0L, this);
    }
}
