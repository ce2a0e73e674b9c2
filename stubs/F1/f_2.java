// Stands in for a library object under its renamed name, built around a map that it keeps.
package F1;

import java.util.Map;

public final class f_2 {
    public final Map<Object, Object> a;

    public f_2(Map<Object, Object> map) {
        this.a = map;
    }
}
