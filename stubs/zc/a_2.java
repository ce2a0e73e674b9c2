// Stands in for biometric-ktx's authentication error.
package zc;

public final class a_2 extends Exception {
    public a_2(String message) {
        super(message);
    }
}
