// Stands in for Compose's MutableVector: a growable list whose a adds.
package x0;

import java.util.ArrayList;

public final class F_2 extends ArrayList<Object> {
    public boolean a(Object element) {
        return add(element);
    }
}
