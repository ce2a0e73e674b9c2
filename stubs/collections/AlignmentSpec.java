// Stands in for Kotlin's EmptyMap under a renamed name: no alignment lines.
package collections;

import java.util.Map;

public final class AlignmentSpec {
    public static final Map TopStart = kotlin.collections.MapsKt.emptyMap();
}
