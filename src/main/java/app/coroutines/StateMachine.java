package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;

/** A machine that moves from its state to the next one by a suspending transition. */
public final class StateMachine {
    public MachineState state;

    public StateMachine(MachineState state) {
        this.state = state;
    }

    /**
     * Runs transition on the owner's state, keeping that state in the frame while it is suspended,
     * and moves the owner to the state the transition returns.
     */
    public static Object resume(StateMachine owner, Function2 transition, Continuation completion) {
        StateMachineContinuation frame;
        if (completion instanceof StateMachineContinuation
                && (((StateMachineContinuation) completion).resultFlags & Integer.MIN_VALUE) != 0) {
            frame = (StateMachineContinuation) completion;
            frame.resultFlags -= Integer.MIN_VALUE;
        } else {
            frame = new StateMachineContinuation(owner, (ContinuationImpl) completion);
        }
        Object result = frame.result;
        switch (frame.resultFlags) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.state = owner.state;
                frame.resultFlags = 1;
                result = transition.invoke(frame.state, frame);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        frame.owner.state = (MachineState) result;
        return result;
    }
}
