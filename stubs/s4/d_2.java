// Stands in for AndroidX's BiometricPrompt.PromptInfo: title [a], negative button text [b], allowed authenticators [c].
package s4;

public final class d_2 {
    public final CharSequence a;
    public final CharSequence b;
    public final int c;

    public d_2(CharSequence a, CharSequence b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
