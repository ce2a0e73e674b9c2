// Stands in for Expo's image loader interface (b loads a URL's bitmap) and a loader that decodes files.
package expo.modules.interfaces.imageloader

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.util.concurrent.Future
import java.util.concurrent.FutureTask

interface ImageLoaderInterface {
    fun b(url: String): Future<Bitmap>
}

/** Decodes the file of a file URL; the future fails when the file is missing or holds no image. */
class FileImageLoader : ImageLoaderInterface {
    override fun b(url: String): Future<Bitmap> = FutureTask {
        File(Uri.parse(url).path!!).inputStream().use { BitmapFactory.decodeStream(it) } ?: error("No image at $url")
    }.apply { run() }
}
