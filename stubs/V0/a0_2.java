// Stands in for Compose's text helpers: n gives the measured link placeables, or null when links are not measured.
package V0;

import java.util.ArrayList;
import java.util.List;

public final class a0_2 {
    public static ArrayList n(List placeables, fd.a_2 shouldMeasureLinks) {
        return (Boolean) shouldMeasureLinks.invoke() ? new ArrayList(placeables) : null;
    }
}
