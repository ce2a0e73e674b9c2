// Stands in for AndroidX's BiometricFragment: shows the platform biometric prompt, or the device credential screen.
package t;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Intent;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import javax.crypto.Cipher;

public final class n_2 extends F3.Fragment {
    public final Handler Z0 = new Handler(Looper.getMainLooper());
    public u_2 a1;

    @Override
    protected void onAttach(j.g_2 host) {
        super.onAttach(host);
        kotlin.reflect.KClass<?> model = kotlin.jvm.JvmClassMappingKt.getKotlinClass(u_2.class);
        a1 = (u_2) new com.google.firebase.messaging.v_2(host.d(), host.k(), host.c())
                .G("androidx.lifecycle.ViewModelProvider.DefaultKey:" + model.getQualifiedName(), model);
    }

    /** Whether this fragment offers the device credential itself. */
    public boolean Y() {
        return Build.VERSION.SDK_INT <= 28 && id.a_2.b(a1.d.c);
    }

    public void a0() {
        Intent intent = k().getSystemService(KeyguardManager.class).createConfirmDeviceCredentialIntent(a1.d.a, null);
        if (intent != null) {
            k().startActivityForResult(intent, 1);
        }
    }

    /** Shows the platform prompt: it offers the device credential itself from API 29, else the negative button opens it. */
    public void f0() {
        CharSequence negative = a1.i != null ? a1.i : a1.d.b;
        BiometricPrompt.Builder builder = new BiometricPrompt.Builder(k()).setTitle(a1.d.a);
        if (id.a_2.b(a1.d.c) && !Y()) {
            builder.setAllowedAuthenticators(a1.d.c);
        } else {
            builder.setNegativeButton(negative, a1.b, (dialog, which) -> {
                if (Y()) {
                    a1.l = true;
                    a0();
                } else {
                    a1.c.onAuthenticationError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, negative);
                }
            });
        }
        builder.build().authenticate(new BiometricPrompt.CryptoObject((Cipher) a1.e.x), new CancellationSignal(), a1.b, a1.c);
    }

    /** The device credential screen's result: success with no crypto object, or the user cancelled. */
    public void onActivityResult(int resultCode) {
        a1.l = false;
        if (resultCode == Activity.RESULT_OK) {
            a1.b.execute(() -> a1.c.onAuthenticationSucceeded(
                    new BiometricPrompt.AuthenticationResult(null, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_DEVICE_CREDENTIAL)));
        } else {
            a1.b.execute(() -> a1.c.onAuthenticationError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Authentication canceled by user."));
        }
    }
}
