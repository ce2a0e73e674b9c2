// Stands in for Material3's time picker tokens in dp: b dial size, e centre dot, g handle, h track width.
package q1;

public final class v0_2 {
    public static final float b = 256f;
    public static final float e = 8f;
    public static final float g = 48f;
    public static final float h = 2f;
}
