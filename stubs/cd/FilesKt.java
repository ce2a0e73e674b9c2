// Stands in for Kotlin's file helpers under their renamed name.
package cd;

import java.io.File;

import kotlin.text.Charsets;

public final class FilesKt {
    public static String getExtension(File file) {
        return kotlin.io.FilesKt.getExtension(file);
    }

    public static void j(File file, String text) {
        kotlin.io.FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}
