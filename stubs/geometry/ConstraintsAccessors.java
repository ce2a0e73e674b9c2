// Stands in for Compose's Constraints getters: read back what ConstraintsUtils packed.
package geometry;

/**
 * Unlike Compose, bounds keep only 16 bits; 65535 reads back unbounded.
 */
public final class ConstraintsAccessors {
    private static int part(long constraints, int shift) {
        int value = (int) (constraints >>> shift) & 0xffff;
        return value == 0xffff ? Integer.MAX_VALUE : value;
    }

    public static int getMinWidth(long constraints) {
        return part(constraints, 0);
    }

    public static int getMaxWidth(long constraints) {
        return part(constraints, 16);
    }

    public static int getMinHeight(long constraints) {
        return part(constraints, 32);
    }

    public static int getMaxHeight(long constraints) {
        return part(constraints, 48);
    }
}
