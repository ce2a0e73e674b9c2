package app.runtime;

/** The app's name for Kotlin's Unit: the one real kotlin.Unit object. */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
