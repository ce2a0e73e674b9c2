// Stands in for Compose's TextFieldValue: text and packed selection, equal by value.
package z2;

import java.util.Objects;

public final class x_2 {
    public final String a;
    public final long b;

    public x_2(String a, long b) {
        this.a = a;
        this.b = b;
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
