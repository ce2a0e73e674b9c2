// Stands in for Kotlin's Charsets under its renamed name.
package ye;

import java.nio.charset.Charset;

public final class Charsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
}
