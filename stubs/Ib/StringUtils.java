// Stands in for Kotlin's string concatenation helper under its renamed name.
package Ib;

public final class StringUtils {
    public static String concat(String first, Object second) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(first, second);
    }
}
