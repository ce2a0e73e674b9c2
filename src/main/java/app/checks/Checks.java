/*
 * Throws IllegalStateException with the message when the condition is false.
 */
package app.checks;

/** State checks, message first. */
public final class Checks {
    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
