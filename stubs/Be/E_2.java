// Stands in for kotlinx.coroutines' job internals under their renamed name: the empty active state and hex addresses.
package Be;

import kotlinx.coroutines.DebugStringsKt;

public final class E_2 {
    /** The empty active job state. */
    public static final e0_2 j = new e0_2() {
        public boolean e() {
            return true;
        }

        public w0 f() {
            return null;
        }
    };

    public static String p(Object o) {
        return DebugStringsKt.getHexAddress(o);
    }
}
