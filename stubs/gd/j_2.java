// Stands in for Kotlin's null checks under their renamed name; the name comes first.
package gd;

public final class j_2 {
    public static void g(String name, Object value) {
        Intrinsics.checkNotNullParameter(name, value);
    }

    public static boolean c(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
