// Stands in for biometric-ktx's coroutine callback: resumes the waiting call with the result, or fails it with the error.
package zc;

import android.hardware.biometrics.BiometricPrompt;
import kotlin.ResultKt;

public final class d_2 extends BiometricPrompt.AuthenticationCallback {
    public final qa.d0_2 a;
    public final Vc.j_2<Object> b;

    public d_2(qa.d0_2 a, Vc.j_2<Object> b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        BiometricPrompt.CryptoObject crypto = result.getCryptoObject();
        b.resumeWith(new t.q_2(crypto == null ? null : new db.c_2(crypto.getCipher()), result.getAuthenticationType()));
    }

    @Override
    public void onAuthenticationError(int code, CharSequence message) {
        b.resumeWith(ResultKt.createFailure(new a_2(String.valueOf(message))));
    }
}
