/*
 * Continuation tied to one StateMachine: on resume it stores the result, sets the sign bit of
 * resultFlags without touching the lower bits, and hands itself back to StateMachine.resume for
 * that owner.
 */
package app.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {

    public final StateMachine owner;

    public Object result;
    public int resultFlags;

    public MachineState state;

    public StateMachineContinuation(StateMachine machine, ContinuationImpl continuation) {
        super(continuation);
        this.owner = machine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;

        return StateMachine.resume(this.owner, null, this);
    }
}
