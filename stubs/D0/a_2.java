// Stands in for Compose's merged text lambdas; kind 8 replaces the style under a found link.
package D0;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class a_2 implements Function1 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int d;

    public a_2(Object a, Object b, Object c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public Object invoke(Object input) {
        switch (d) {
            case 8: {
                gd.s_2 found = (gd.s_2) a;
                u2.e_2 link = (u2.e_2) b;
                u2.e_2 range = (u2.e_2) input;
                // The style span laid over a link follows the link's own annotation.
                if (found.x && range.a instanceof u2.G_2 && range.b == link.b && range.c == link.c) {
                    found.x = false;
                    return List.of(range, new u2.e_2(c != null ? c : new u2.G_2(Map.of()), range.b, range.c));
                }
                found.x = range.a == link.a && range.b == link.b && range.c == link.c;
                return List.of(range);
            }
            default:
                throw new IllegalStateException("kind " + d);
        }
    }
}
