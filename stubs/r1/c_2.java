// Stands in for the type of Compose's empty-slot marker under its renamed name; its b removes a recomposer's info from the running set.
package r1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class c_2 {
    public static void b(Object info) {
        MutableStateFlow running = y0_2.z;
        while (true) {
            A1.b_2 set = (A1.b_2) running.getValue();
            if (running.compareAndSet(set, set.d(info))) return;
        }
    }
}
