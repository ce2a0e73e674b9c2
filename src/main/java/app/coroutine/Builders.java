/*
 * Forwards each call straight to kotlinx.coroutines, so state-machine code that passes its block
 * and continuation as plain objects can launch, cancel, delay, switch context, scope and join.
 * Only launch adds logic of its own, filling in the arguments a caller passes as null.
 */
package app.coroutine;

import java.util.Collection;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AwaitKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;

/**
 * kotlinx's builders for the app's state machines, which pass their continuation and their block
 * as plain objects: each hands on to kotlinx.
 */
public final class Builders {
    /**
     * Only null arguments are replaced; the defaults mask is not consulted. For example,
     * launch(scope, null, null, block, 6) runs with EmptyCoroutineContext and
     * CoroutineStart.DEFAULT.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                start == null ? CoroutineStart.DEFAULT : start, block);
    }

    public static void cancel(TaskScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    public static Object coroutineScope(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /**
     * Like the other suspending forwards, returns COROUTINE_SUSPENDED when it suspends, otherwise
     * its result.
     */
    public static Object delay(long millis, Continuation continuation) {
        return DelayKt.delay(millis, continuation);
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    public static Object joinAll(Collection jobs, Continuation continuation) {
        return AwaitKt.joinAll(jobs, continuation);
    }
}
