package app.views;

import android.view.View;
import android.view.ViewGroup;

import app.predicates.ViewTextPredicate;

/** Finds the first view in a tree, depth first, that a predicate matches. */
public final class ViewFinder {
    public static View findView(View root, ViewTextPredicate predicate) {
        if (predicate.test(root)) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findView(group.getChildAt(i), predicate);
                if (found != null) return found;
            }
        }
        return null;
    }
}
