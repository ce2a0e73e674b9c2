// Stands in for Compose's Offset: two floats packed in a long, x high and y low.
package O1;

public final class b_2 {
    public final long a;

    public b_2(long a) {
        this.a = a;
    }

    public static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static long e(long first, long second) {
        return pack(G2.g_2.a(first) + G2.g_2.a(second), G2.g_2.b(first) + G2.g_2.b(second));
    }
}
