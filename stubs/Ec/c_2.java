// Stands in for Compose's merged click wrappers: run the action, then report the click handled.
package Ec;

import kotlin.jvm.functions.Function0;

public final class c_2 implements Function0 {
    public final Function0 a;
    public final int kind;

    public c_2(Function0 a, int kind) {
        this.a = a;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        a.invoke();
        return Boolean.TRUE;
    }
}
