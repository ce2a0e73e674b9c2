// Stands in for Compose's composer under its renamed name: X, h, L, h0 and p hand on.
package r1;

import java.util.ArrayList;

public final class I_2 extends composer.Composer implements l {
    public I_2(ArrayList<Object> slots) {
        super(slots);
    }

    public void X(int key) {
        startReplaceableGroup(key);
    }

    public boolean h(Object value) {
        return changed(value);
    }

    public Object L() {
        return rememberedValue();
    }

    public void h0(Object value) {
        updateRememberedValue(value);
    }

    public void p(boolean isNode) {
        endReplaceableGroup(isNode);
    }
}
