// Stands in for Compose's text measure policy: b says whether links are measured.
package V0;

import kotlin.jvm.functions.Function0;

public final class g0_2 {
    public final Function0 b;

    public g0_2(Function0 b) {
        this.b = b;
    }
}
