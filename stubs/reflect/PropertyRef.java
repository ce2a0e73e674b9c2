// Stands in for Kotlin's KProperty under a renamed name: the reference a delegated property hands its delegate.
package reflect;

public class PropertyRef {
}
