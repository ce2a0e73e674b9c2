/*
 * A continuation that, on resume, stores the incoming result, sets the sign bit of resultFlags
 * while keeping its lower bits, and re-enters SuspendMachine.run with itself as the only non-null
 * argument.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineStateMachine extends ContinuationImpl {

    public Object result;
    public int resultFlags;

    public CoroutineStateMachine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result     = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return SuspendMachine.run(
            null,
            null,
            this
        );
    }
}
