// Stands in for Compose's PlacementScope: places children in a parent; relative placement mirrors x right to left.
package layout;

/**
 * Unlike Compose, which skips mirroring when the parent width is zero, right-to-left relative
 * placement always mirrors here.
 */
public class PlacementScope {
    public final int parentWidth;
    public final boolean rightToLeft;

    public PlacementScope(int parentWidth, boolean rightToLeft) {
        this.parentWidth = parentWidth;
        this.rightToLeft = rightToLeft;
    }

    public static void placeAt(PlacementScope scope, Placeable placeable, int x, int y) {
        placeable.x = x;
        placeable.y = y;
    }

    public static void placeRelative(PlacementScope scope, Placeable placeable, int x, int y) {
        placeAt(scope, placeable, scope.rightToLeft ? scope.parentWidth - placeable.width - x : x, y);
    }

    public static void placeWithLayer(PlacementScope scope, Placeable placeable, long offset) {
        placeAt(scope, placeable, (int) (offset >> 32), (int) offset);
    }

    public static void placeRelativeWithLayer(PlacementScope scope, Placeable placeable, long offset) {
        placeRelative(scope, placeable, (int) (offset >> 32), (int) offset);
    }
}
