// Stands in for Kotlin's KProperty under its renamed name.
package nd;

public final class x_2 extends reflect.PropertyRef {
}
