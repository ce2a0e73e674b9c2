// Stands in for Kotlin's Function0 under its renamed name.
package functions;

public interface Action0 extends fd.a_2 {
}
