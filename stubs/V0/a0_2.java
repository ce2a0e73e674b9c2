// Stands in for Compose's text helpers: n gives the measured link placeables, or null when links are not measured; p ends a field's input session.
package V0;

import java.util.ArrayList;
import java.util.List;

public final class a0_2 {
    public static ArrayList n(List placeables, fd.a_2 shouldMeasureLinks) {
        return (Boolean) shouldMeasureLinks.invoke() ? new ArrayList(placeables) : null;
    }

    public static void p(e0_2 state) {
        if (state.j != null) state.j.a = null;
        state.j = null;
    }
}
