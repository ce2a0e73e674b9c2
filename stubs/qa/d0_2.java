// Stands in for a merged class: a prompt's holder of activity y, executor X and prompt info Y, or AndroidX's BiometricManager over an injector y.
package qa;

import android.hardware.biometrics.BiometricManager;

public final class d0_2 {
    public final Object y;
    public final Object X;
    public final Object Y;

    public d0_2(Object y, Object X, Object Y) {
        this.y = y;
        this.X = X;
        this.Y = Y;
    }

    public d0_2(A3.p_2 injector) {
        this(injector, null, null);
    }

    /** canAuthenticate: 0 when the given authenticators can be used. */
    public int f(int authenticators) {
        return ((A3.p_2) y).a.getSystemService(BiometricManager.class).canAuthenticate(authenticators);
    }
}
