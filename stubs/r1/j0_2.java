// Stands in for Compose runtime's MutableState: holds a value and reports it.
package r1;

public class j0_2 {
    private Object value;

    public j0_2(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
