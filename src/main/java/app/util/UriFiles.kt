package app.util

import android.net.Uri
import java.io.File

object UriFiles {
    /** The file at a file URI's path. */
    @JvmStatic
    fun toFile(uri: Uri): File = File(uri.path!!)
}
