package app.util;

/** Throws the exception that a failed Kotlin Result holds. */
public final class ResultChecks {
    public static void throwOnFailure(Object result) {
        y8.A0_2.b(result);
    }

    public static void throwIfFailure(Object result) {
        y8.A0_2.b(result);
    }
}
