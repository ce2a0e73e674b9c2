package app.predicates;

import android.view.View;
import android.widget.TextView;

/** Matches a text view that shows the given text. */
public final class ViewTextPredicate {
    public final String text;
    public final int kind;

    public ViewTextPredicate(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    public boolean test(View view) {
        return view instanceof TextView && text.contentEquals(((TextView) view).getText());
    }
}
