// Stands in for Compose's Size.center: the middle point of a packed float size.
package w8;

public final class x5_2 {
    public static long a(long size) {
        return O1.b_2.pack(G2.g_2.a(size) / 2, G2.g_2.b(size) / 2);
    }
}
