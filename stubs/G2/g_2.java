// Stands in for Compose's DpOffset helpers: x in the high 32 bits, y in the low 32 bits.
package G2;

public final class g_2 {
    public static float a(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float b(long offset) {
        return Float.intBitsToFloat((int) offset);
    }
}
