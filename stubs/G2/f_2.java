// Stands in for Compose's Dp boxed value.
package G2;

public final class f_2 {
    public final float x;

    public f_2(float x) {
        this.x = x;
    }
}
