// Stands in for Compose's merged placement lambdas; kind 1 places each placeable of its list at the origin.
package Ec;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class O1_2 implements Function1 {
    public final int kind;
    public final Object a;

    public O1_2(int kind, Object a) {
        this.kind = kind;
        this.a = a;
    }

    @Override
    public Object invoke(Object scope) {
        switch (kind) {
            case 1:
                for (Object placeable : (List) a) h2.j0_2.j((h2.j0_2) scope, (h2.k0_2) placeable, 0, 0);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
