// Stands in for Compose's LineConfiguration: a grid line's first item index and its spans.
package O0;

import java.util.List;

public final class t_2 {
    public final int a;
    public final List<b_2> b;

    public t_2(int a, List<b_2> b) {
        this.a = a;
        this.b = b;
    }
}
