// Stands in for Compose animation's helpers: the Float converter, a new mutator mutex, a float
// Animatable, a linear tween and its endless repetition.
package A0;

import kotlin.jvm.functions.Function1;

public final class d_2 {
    public static final A0_2 j = new A0_2((Function1) value -> new float[] {(Float) value}, (Function1) vector -> ((float[]) vector)[0]);

    public static c_2 a(float value) {
        return new c_2(value, j, null, 4);
    }

    public static b0_2 w(int durationMillis, int delayMillis, A_2 easing, int defaults) {
        return new b0_2(durationMillis, false);
    }

    public static b0_2 r(b0_2 spec, int defaults) {
        return new b0_2(spec.a, true);
    }

    public static Z_2 u() {
        return new Z_2();
    }
}
