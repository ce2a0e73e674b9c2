// Stands in for Compose's merged text lambdas; kind 8 replaces the style under a found link; kind 10
// runs a key command on TextFieldKeyInput's prepared selection (a new line is not taken by this
// single-line field, which clears consumed).
package D0;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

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
                Ref.BooleanRef found = (Ref.BooleanRef) a;
                u2.e_2 link = (u2.e_2) b;
                u2.e_2 range = (u2.e_2) input;
                // The style span laid over a link follows the link's own annotation.
                if (found.element && range.a instanceof u2.G_2 && range.b == link.b && range.c == link.c) {
                    found.element = false;
                    return List.of(range, new u2.e_2(c != null ? c : new u2.G_2(Map.of()), range.b, range.c));
                }
                found.element = range.a == link.a && range.b == link.b && range.c == link.c;
                return List.of(range);
            }
            case 10: {
                j1.O_2 selection = (j1.O_2) input;
                int cursor = (int) selection.f;
                switch ((V0.q0_2.KeyCommand) a) {
                    case LEFT_CHAR:
                        selection.f = u2.N_2.a(Math.max(cursor - 1, 0));
                        break;
                    case RIGHT_CHAR:
                        selection.f = u2.N_2.a(Math.min(cursor + 1, selection.g.length()));
                        break;
                    default:
                        ((Ref.BooleanRef) c).element = false;
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("kind " + d);
        }
    }
}
