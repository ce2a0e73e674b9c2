// Stands in for Kotlin's Unit under its renamed name: the one real kotlin.Unit object.
package core;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
