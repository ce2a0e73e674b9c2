// Stands in for Kotlin's SafeContinuation under its renamed name: a() returns the result or the suspension marker.
package Vc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.SafeContinuation;

public final class j_2<T> implements Continuation<T> {
    private final SafeContinuation<T> safe;

    public j_2(Continuation<? super T> delegate) {
        safe = new SafeContinuation<>(delegate);
    }

    @Override
    public CoroutineContext getContext() {
        return safe.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        safe.resumeWith(result);
    }

    public Object a() {
        return safe.getOrThrow();
    }
}
