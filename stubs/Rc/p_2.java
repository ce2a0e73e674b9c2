// Stands in for Kotlin's collection helpers under their renamed name: each hands on to the stdlib.
package Rc;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class p_2 {
    public static boolean z(Iterable items, Object item) {
        return CollectionsKt.contains(items, item);
    }

    public static <T> List<T> U(Collection<? extends T> collection, T element) {
        return CollectionsKt.plus(collection, element);
    }
}
