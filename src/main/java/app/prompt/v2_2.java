package app.prompt;

import android.view.View;

/** Watches a view and runs its callback when the view leaves the window. */
public final class v2_2 implements View.OnAttachStateChangeListener {
    public final View view;
    public final fd.a_2 onDetached;

    public v2_2(View view, fd.a_2 onDetached) {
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
