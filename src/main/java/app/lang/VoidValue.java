package app.lang;

/** The app's name for Kotlin's Unit: the one real kotlin.Unit object. */
public final class VoidValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
