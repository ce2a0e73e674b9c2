// Stands in for Compose's Density: pixels per dp.
package geometry;

public class Density {
    public final float density;

    public Density(float density) {
        this.density = density;
    }

    public float toDp(int px) {
        return px / density;
    }
}
