// Stands in for Kotlin's listOf(elements) under its renamed name.
package Rc;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class q_2 {
    public static List i(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
