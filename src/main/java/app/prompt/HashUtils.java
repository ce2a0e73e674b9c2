package app.prompt;

/** Steps of a data class's hash. */
public final class HashUtils {
    /** Adds value to the hash so far, then multiplies by multiplier. */
    public static int combine(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
