package app.coroutine;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** The app's names for kotlinx's launch and scope cancel. */
public final class Builders {
    public static Job launch(TaskScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return Be.E_2.x(scope, context, start, block, defaults);
    }

    public static void cancel(TaskScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }
}
