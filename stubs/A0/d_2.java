// Stands in for Compose animation's helpers: the Float converter and a new mutator mutex.
package A0;

import kotlin.jvm.functions.Function1;

public final class d_2 {
    public static final A0_2 j = new A0_2((Function1) value -> new float[] {(Float) value}, (Function1) vector -> ((float[]) vector)[0]);

    public static Z_2 u() {
        return new Z_2();
    }
}
