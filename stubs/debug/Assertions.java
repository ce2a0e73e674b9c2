// Stands in for Compose's precondition helper: fails with the message given.
package debug;

public final class Assertions {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
