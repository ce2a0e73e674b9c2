// Stands in for Compose's Constraints(): packs min and max width and height, 16 bits each, all ones for unbounded.
package geometry;

public final class ConstraintsUtils {
    static long bits(int value) {
        return value == Integer.MAX_VALUE ? 0xffff : value;
    }

    public static long Constraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return bits(minWidth) | bits(maxWidth) << 16 | bits(minHeight) << 32 | bits(maxHeight) << 48;
    }
}
