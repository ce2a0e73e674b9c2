// Stands in for Compose's snapshot mutable state: holds one value.
package r1;

public final class a0_2 implements j0_2 {
    private Object value;

    public a0_2(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        this.value = value;
    }
}
