// Stands in for Compose's text helpers: n gives the measured link placeables, or null when links are
// not measured; x tells whether a key event types a character; p ends a field's input session.
package V0;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class a0_2 {
    public static ArrayList n(List placeables, Function0 shouldMeasureLinks) {
        return (Boolean) shouldMeasureLinks.invoke() ? new ArrayList(placeables) : null;
    }

    public static boolean x(KeyEvent event) {
        return b2.d_2.c(event) == 2 && event.getUnicodeChar() != 0 && !Character.isISOControl(event.getUnicodeChar());
    }

    public static void p(e0_2 state) {
        if (state.j != null) state.j.a = null;
        state.j = null;
    }
}
