// Stands in for Compose's Placeable.PlacementScope: places placeables at packed int offsets.
package h2;

public final class j0_2 extends geometry.Density {
    public boolean x;

    public j0_2(float density) {
        super(density);
    }

    public static void i(j0_2 scope, k0_2 placeable, long position) {
        placeable.position = position;
        placeable.placedWithFlag = scope.x;
    }

    public static void j(j0_2 scope, k0_2 placeable, int x, int y) {
        i(scope, placeable, (long) x << 32 | y & 0xffffffffL);
    }

    /** The dp in pixels, or orElse when the dp is unspecified (NaN). */
    public float c(float dp, float orElse) {
        return Float.isNaN(dp) ? orElse : m0(dp);
    }
}
