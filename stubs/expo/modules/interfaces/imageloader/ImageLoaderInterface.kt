// Stands in for Expo's image loader interface (b loads a URL's bitmap) and a loader that decodes files.
package expo.modules.interfaces.imageloader

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.FileNotFoundException
import java.util.concurrent.Future
import java.util.concurrent.FutureTask

interface ImageLoaderInterface {
    fun b(url: String): Future<Bitmap>
}

/** Decodes the file of a file URL; the future fails when the file has no image. */
class FileImageLoader : ImageLoaderInterface {
    override fun b(url: String): Future<Bitmap> = FutureTask {
        val path = Uri.parse(url).path
        BitmapFactory.decodeFile(path) ?: throw FileNotFoundException("No image at $path")
    }.apply { run() }
}
