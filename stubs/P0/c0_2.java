// Stands in for Compose's lazy saveable state holder: parent registry, restored values, wrapped holder and the keys composed before.
package P0;

import java.util.HashSet;
import java.util.Map;

public final class c0_2 {
    public final F1.h_2 a;
    public final Map b;
    public final F1.f_2 c;
    public final Keys X = new Keys();

    public c0_2(F1.h_2 a, Map b, F1.f_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public static final class Keys extends HashSet<Object> {
        public boolean i(Object key) {
            return remove(key);
        }
    }
}
