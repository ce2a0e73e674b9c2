package app.lang;

/** The app's null checks: Kotlin's, with the name first. */
public final class NullChecks {
    public static void checkParameter(String name, Object value) {
        gd.Intrinsics.checkNotNullParameter(name, value);
    }

    public static void checkExpression(String expression, Object value) {
        gd.Intrinsics.checkNotNullExpressionValue(expression, value);
    }
}
