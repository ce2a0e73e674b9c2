// Stands in for Compose's IntOffset plus: adds two offsets packed x high, y low.
package geometry;

public final class OffsetUtils {
    public static long offset(long first, long second) {
        int x = (int) (first >> 32) + (int) (second >> 32);
        int y = (int) first + (int) second;
        return (long) x << 32 | y & 0xffffffffL;
    }
}
