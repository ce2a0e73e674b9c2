// Stands in for Material3's badge offsets in dp; e and f, the bounds, are unspecified (NaN).
package l1;

public final class u_2 {
    public static final float b = 12f;
    public static final float c = 14f;
    public static final float d = 6f;
    public static final float e = Float.NaN;
    public static final float f = Float.NaN;
}
