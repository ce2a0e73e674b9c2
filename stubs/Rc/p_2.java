// Stands in for Kotlin's Iterable.contains under its renamed name.
package Rc;

import kotlin.collections.CollectionsKt;

public final class p_2 {
    public static boolean z(Iterable items, Object item) {
        return CollectionsKt.contains(items, item);
    }
}
