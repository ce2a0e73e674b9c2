package app.continuation;

import kotlin.coroutines.Continuation;

/** The app's name for Kotlin's ContinuationImpl, the frame of a suspend function. */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }
}
