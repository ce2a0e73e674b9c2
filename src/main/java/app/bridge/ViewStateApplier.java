package app.bridge;

import android.view.View;
import android.view.ViewGroup;

/** Puts a view in its final state: removed from its container, or shown with a visibility. */
public final class ViewStateApplier {
    public static final int REMOVED = -1;

    public static void apply(int state, View view, ViewGroup container) {
        switch (state) {
            case REMOVED:
                container.removeView(view);
                break;
            case View.VISIBLE:
                if (view.getParent() == null) {
                    container.addView(view);
                }
                view.setVisibility(state);
                break;
            default:
                view.setVisibility(state);
                break;
        }
    }
}
