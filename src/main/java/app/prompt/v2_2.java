package app.prompt;

import android.view.View;
import kotlin.jvm.functions.Function0;

/** Watches a view and runs its callback when the view leaves the window. */
public final class v2_2 implements View.OnAttachStateChangeListener {
    public final View view;
    public final Function0 onDetached;

    public v2_2(View view, Function0 onDetached) {
        this.view = view;
        this.onDetached = onDetached;
        view.addOnAttachStateChangeListener(this);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        onDetached.invoke();
    }
}
