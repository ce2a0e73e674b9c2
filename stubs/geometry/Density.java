// Stands in for Compose's Density: pixels per dp.
package geometry;

/**
 * Converts pixels and dp by one factor.
 */
public class Density {
    public final float density;

    public Density(float density) {
        this.density = density;
    }

    public float toDp(int px) {
        return px / density;
    }

    public final float a() {
        return density;
    }

    public final float m0(float dp) {
        return dp * density;
    }

    public final int w0(float dp) {
        return Math.round(dp * density);
    }
}
