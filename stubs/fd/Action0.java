// Stands in for Kotlin's Function0 under its renamed name.
package fd;

public interface Action0 extends a_2 {
}
