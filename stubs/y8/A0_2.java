// Stands in for Kotlin's Result helpers under their renamed name.
package y8;

import kotlin.ResultKt;

public final class A0_2 {
    public static Object a(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void b(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
