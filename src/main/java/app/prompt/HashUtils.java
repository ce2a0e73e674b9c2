package app.prompt;

/** Hash mixing as data classes do it: each field is added, then the sum multiplied. */
public final class HashUtils {
    public static int combine(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
