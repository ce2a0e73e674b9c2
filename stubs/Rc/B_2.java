// Stands in for Kotlin's mapOf(pairs) under its renamed name.
package Rc;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class B_2 {
    public static Map e(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }
}
