// Stands in for expo-camera's picture saver: writes the bytes to the cache, resolves the promise and tells the view.
package hb

import android.net.Uri
import android.os.Bundle
import android.util.Base64
import expo.modules.camera.PictureOptions
import java.io.File
import java.io.IOException
import java.util.UUID

/**
 * Unlike expo-camera, this ignores the mirror flag and returns no width, height or EXIF.
 */
class b_2(
    private val bytes: ByteArray,
    private val promise: Lb.m_2,
    private val options: PictureOptions,
    private val mirror: Boolean,
    private val runtime: Any?,
    private val cache: File,
    private val saved: Function1<Any?, Any?>,
) {
    fun a() {
        try {
            val file = File(File(cache, "Camera").apply { mkdirs() }, "${UUID.randomUUID()}.jpg")
            file.writeBytes(bytes)
            val response = Bundle()
            response.putString("uri", Uri.fromFile(file).toString())
            if (options.base64) response.putString("base64", Base64.encodeToString(bytes, Base64.NO_WRAP))
            promise.resolve(response)
            saved(response)
        } catch (e: IOException) {
            promise.reject("E_TAKING_PICTURE_FAILED", e.message, e)
        }
    }
}
