// Stands in for Compose's snapshot mutable state: a state holder whose value can be set; reads and changes are reported to the snapshot.
package r1;

import java.util.Objects;

public final class a0_2 extends state.StateHolder implements j0_2 {
    public a0_2(Object value) {
        super(value);
    }

    @Override
    public Object getValue() {
        G1.o_2.read(this);
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (Objects.equals(value, this.value)) return;
        this.value = value;
        G1.o_2.write(this);
    }
}
