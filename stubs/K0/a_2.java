// Stands in for Compose's precondition helper: throws IllegalArgumentException with the message.
package K0;

public final class a_2 {
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
