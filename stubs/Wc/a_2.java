// Stands in for Kotlin's COROUTINE_SUSPENDED marker under its renamed name.
package Wc;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
