// Stands in for AndroidX's AuthenticatorUtils: b() tells whether the authenticators allow the device credential.
package id;

public final class a_2 {
    public static boolean b(int authenticators) {
        return (authenticators & 0x8000) != 0;
    }
}
