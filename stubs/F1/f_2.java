// Stands in for Compose's SaveableStateHolder: the states it saved, by key.
package F1;

import java.util.Map;

public final class f_2 {
    public final Map<Object, Object> a;

    public f_2(Map<Object, Object> a) {
        this.a = a;
    }
}
