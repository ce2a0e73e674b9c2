/*
 * Checks how LayoutPlacer positions its items for different layout ids within a placement scope of
 * a given width. Plain ids put each child at the origin, and only id 3 mirrors it across the
 * width. Id 1 places lazy rows at their offsets, reversing the main axis of reverse rows, and
 * rejects a row it cannot position.
 */
package app.ui.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import flow.RowInfo;
import layout.Placeable;
import layout.PlacementScope;

public class LayoutPlacerTest {
    private static List<Integer> at(Placeable placeable) {
        return List.of(placeable.x, placeable.y);
    }

    @Test
    public void stacksChildrenAtTheOriginMirroringOnlyRelativeOnes() {
        // Each child starts at x = 7, so the asserts show that placement overwrites its position.
        for (int id : new int[] {0, 2, 3}) {
            Placeable placeable = new Placeable(30, 10);
            placeable.x = 7;
            new LayoutPlacer(id, new ArrayList<>(List.of(placeable))).invoke(new PlacementScope(100, true));
            // With id 3 the child lands at 100 − 30 = 70; ids 0 and 2 leave it at the origin.
            assertEquals(List.of(id == 3 ? 70 : 0, 0), at(placeable));
        }
    }

    @Test
    public void placesLazyItemsAtTheirOffsetsMirroredInReverseLayout() {
        Placeable plain = new Placeable(30, 20), vertical = new Placeable(10, 20), reversed = new Placeable(30, 20);
        // Each row holds its placeables, a vertical flag, a main-axis extent of 100, an {x, y}
        // offset, a reverse flag and a packed pair of ints (high 1, low 2 for the first row).
        ArrayList<Object> rows = new ArrayList<>(List.of(
                new RowInfo(List.of(plain), false, 100, new int[] {10, 5}, false, 1L << 32 | 2),
                new RowInfo(List.of(vertical), true, 100, new int[] {3, 10}, true, 0L),
                new RowInfo(List.of(reversed), false, 100, new int[] {10, 4}, true, 0L)));
        new LayoutPlacer(1, rows).invoke(new PlacementScope(50, true));
        // The expected 9 and 7 fit 50 − (10 + 1) − 30 = 9 across the width-50 scope and 5 + 2 = 7.
        assertEquals(List.of(9, 7), at(plain));
        // The vertical reverse row keeps x = 3 and places y at 100 − 10 − 20 = 70.
        assertEquals(List.of(3, 70), at(vertical));
        // The horizontal reverse row fits 100 − 10 − 30 = 60, mirrored to 50 − 60 − 30 = −40.
        assertEquals(List.of(-40, 4), at(reversed));
        // A row whose extent is Integer.MIN_VALUE counts as unpositioned, and placing it throws.
        ArrayList<Object> unpositioned = new ArrayList<>(List.of(new RowInfo(List.of(plain), false, Integer.MIN_VALUE, new int[] {0, 0}, false, 0L)));
        assertThrows(IllegalArgumentException.class, () -> new LayoutPlacer(1, unpositioned).invoke(new PlacementScope(50, false)));
    }
}
