// Stands in for Compose's Color(Int) under its renamed name: the ARGB int packed as a color value.
package P1;

public final class C_2 {
    public static long c(int argb) {
        return ((long) argb) << 32;
    }
}
