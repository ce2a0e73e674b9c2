// Stands in for Compose's MutableState: holds one value and reports it.
package state;

public class StateHolder {
    public Object value;

    public StateHolder(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
