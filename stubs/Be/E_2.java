// Stands in for kotlinx.coroutines' builders under their renamed name: each hands on to kotlinx.
package Be;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.AwaitKt;
import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class E_2 {
    /** The empty active job state. */
    public static final e0_2 j = new e0_2() {
        public boolean e() {
            return true;
        }

        public w0 f() {
            return null;
        }
    };

    public static Job x(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                start == null ? CoroutineStart.DEFAULT : start, block);
    }

    public static Object k(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    public static Object l(long millis, Continuation continuation) {
        return DelayKt.delay(millis, continuation);
    }

    public static Object I(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    public static Job q(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    public static void m(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    public static Object w(java.util.Collection jobs, Continuation continuation) {
        return AwaitKt.joinAll(jobs, continuation);
    }

    public static String p(Object o) {
        return DebugStringsKt.getHexAddress(o);
    }
}
