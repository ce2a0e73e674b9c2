package app.util;

import kotlin.ResultKt;

/** Kotlin's Result helpers, which Kotlin code may not call itself. */
public final class ResultChecks {
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
