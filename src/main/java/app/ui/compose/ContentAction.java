package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The surface's one-argument callback: sends the value it is given through state on scope.
 */
public final class ContentAction implements Function1 {
    public final int index;
    public final rc.q_2 scope;
    public final h8.w_2 state;

    public ContentAction(rc.q_2 scope, h8.w_2 state, int index) {
        this.index = index;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        scope.d(state, value);
        return Unit.INSTANCE;
    }
}
