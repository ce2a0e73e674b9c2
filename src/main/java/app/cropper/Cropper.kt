package app.cropper

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import java.io.File

/** A cropped image: the bitmap, where it was saved or why it failed, and its sample size. */
data class CropResult(val bitmap: Bitmap?, val uri: Uri?, val error: Exception?, val sampleSize: Int)

/** Crops one image and saves it as format at quality, to outputUri or a new cache file. */
class CropWorker(
    @JvmField val context: Context,
    @JvmField val format: Bitmap.CompressFormat,
    @JvmField val quality: Int,
    @JvmField val outputUri: Uri?,
) {
    @JvmField var result: CropResult? = null

    companion object {
        @JvmStatic fun deliver(worker: CropWorker, result: CropResult) {
            worker.result = result
        }
    }
}

object BitmapStorage {
    /** Writes bitmap to outputUri, or to a new file in the cache when there is none; returns where. */
    @JvmStatic fun save(context: Context, bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int, outputUri: Uri?): Uri {
        val uri = outputUri ?: Uri.fromFile(File.createTempFile("cropped", ".${format.name.lowercase()}", context.cacheDir))
        context.contentResolver.openOutputStream(uri)!!.use { bitmap.compress(format, quality, it) }
        return uri
    }
}
