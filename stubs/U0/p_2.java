// Stands in for Material3's dropdown anchor click: toggles the menu and shows the keyboard; handled.
package U0;

import kotlin.jvm.functions.Function0;

public final class p_2 implements Function0 {
    public final app.prompt.s2_2 a;
    public final k2.L0_2 b;

    public p_2(app.prompt.s2_2 a, k2.L0_2 b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public Object invoke() {
        a.b();
        if (b != null) b.b();
        return Boolean.TRUE;
    }
}
