// Stands in for Kotlin's closeFinally (the end of `use`) under its renamed name.
package y8;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class O6_2 {
    public static void a(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
