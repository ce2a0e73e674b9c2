// Stands in for AndroidX's BiometricViewModel: the executor, callback, prompt info, crypto object and prompt flags of one authentication.
package t;

import android.hardware.biometrics.BiometricPrompt;
import java.util.concurrent.Executor;

public final class u_2 {
    public Executor b;
    public BiometricPrompt.AuthenticationCallback c;
    public s4.d_2 d;
    public db.c_2 e;
    /** Negative button text that replaces the prompt info's. */
    public CharSequence i;
    /** Set while the device credential screen is shown. */
    public boolean l;
    /** Set when the prompt must wait before it shows. */
    public boolean n;
}
