package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

/** Runs a state machine's transition as a suspend function whose frame is CoroutineStateMachine. */
public final class SuspendMachine {

    /**
     * Resumes machine with transition and returns the state it reaches. A resumed frame (sign bit of
     * resultFlags set) continues after the suspension with the value it was resumed with.
     */
    public static Object run(StateMachine machine, Function2 transition, Continuation completion) {
        CoroutineStateMachine frame;
        if (completion instanceof CoroutineStateMachine
                && (((CoroutineStateMachine) completion).resultFlags & Integer.MIN_VALUE) != 0) {
            frame = (CoroutineStateMachine) completion;
            frame.resultFlags -= Integer.MIN_VALUE;
        } else {
            frame = new CoroutineStateMachine(completion);
        }
        Object result = frame.result;
        switch (frame.resultFlags) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.resultFlags = 1;
                return StateMachine.resume(machine, transition, frame);
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
