/*
 * Suspension state for CoroutineOwner.retryWith; it keeps a StateHolder and the label between
 * suspensions.
 */
package app.bridge;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public StateHolder savedState;
    public Object result;
    public int label;
    public final CoroutineOwner owner;

    public RetryContinuation(CoroutineOwner coroutineOwner, kotlin.coroutines.Continuation continuation) {
        this.owner = coroutineOwner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells retryWith to resume this frame; the placeholder arguments are not
        // used on resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.retryWith(0L, null, this);
    }
}
