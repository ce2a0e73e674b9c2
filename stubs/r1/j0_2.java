// Stands in for Compose's MutableState: a state whose value can be set.
package r1;

public interface j0_2 extends N0_2 {
    void setValue(Object value);
}
