// Stands in for Kotlin's intercepted() under its renamed name.
package y8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class U5_2 {
    public static <T> Continuation<T> b(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
