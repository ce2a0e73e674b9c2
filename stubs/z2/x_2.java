// Stands in for Compose's TextFieldValue: text and packed selection, equal by value; a(...) is its copy.
package z2;

import java.util.Objects;

public final class x_2 {
    public final String a;
    public final long b;

    public x_2(String a, long b) {
        this.a = a;
        this.b = b;
    }

    /** copy with defaults: mask bit 1 keeps the text, bit 2 the selection. */
    public static x_2 a(x_2 value, String text, long selection, int mask) {
        return new x_2((mask & 1) != 0 ? value.a : text, (mask & 2) != 0 ? value.b : selection);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof x_2 && Objects.equals(a, ((x_2) other).a) && b == ((x_2) other).b;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }
}
