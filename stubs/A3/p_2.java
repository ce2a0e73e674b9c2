// Stands in for AndroidX BiometricManager's injector: the context it reads system services from.
package A3;

import android.content.Context;

public final class p_2 {
    public final Context a;

    public p_2(Context a) {
        this.a = a;
    }
}
