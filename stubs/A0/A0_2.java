// Stands in for Compose animation's TwoWayConverter: a value to its animation vector and back.
package A0;

import kotlin.jvm.functions.Function1;

public final class A0_2 {
    public final Function1 a;
    public final Function1 b;

    public A0_2(Function1 a, Function1 b) {
        this.a = a;
        this.b = b;
    }
}
