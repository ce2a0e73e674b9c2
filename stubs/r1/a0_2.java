// Stands in for Compose's snapshot mutable state: a state holder whose value can be set.
package r1;

public final class a0_2 extends state.StateHolder implements j0_2 {
    public a0_2(Object value) {
        super(value);
    }

    @Override
    public void setValue(Object value) {
        this.value = value;
    }
}
