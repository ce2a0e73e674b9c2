// Stands in for AndroidX's BiometricPrompt.AuthenticationResult: the crypto object [a] and the authentication type [b].
package t;

public final class q_2 {
    public final db.c_2 a;
    public final int b;

    public q_2(db.c_2 a, int b) {
        this.a = a;
        this.b = b;
    }
}
