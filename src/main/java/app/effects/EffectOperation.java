package app.effects;

import android.view.View;

/** An operation on a view: the state the view ends in (ViewStateApplier's states). */
public final class EffectOperation {
    public final int finalState;
    public final Target target;

    public EffectOperation(int finalState, View rootView) {
        this.finalState = finalState;
        this.target = new Target(rootView);
    }

    public static final class Target {
        public final View rootView;

        public Target(View rootView) {
            this.rootView = rootView;
        }
    }
}
