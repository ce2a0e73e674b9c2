// Stands in for a library's comparators under their renamed name; here they order objects by class name.
package G;

import java.util.Comparator;

public final class d_2 implements Comparator<Object> {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return first.getClass().getName().compareTo(second.getClass().getName());
    }
}
