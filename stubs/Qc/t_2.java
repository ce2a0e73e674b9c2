// Stands in for Kotlin's Unit under its renamed name: the one real kotlin.Unit object.
package Qc;

public final class t_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
