// Stands in for the type of Compose's empty-slot marker under its renamed name; its b removes a recomposer's info from the running set.
package r1;

public final class c_2 {
    public static void b(Object info) {
        Ee.b0_2 running = y0_2.z;
        while (true) {
            A1.b_2 set = (A1.b_2) running.getValue();
            if (running.l(set, set.d(info))) return;
        }
    }
}
