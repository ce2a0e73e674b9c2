package app.bridge

import android.hardware.camera2.CameraManager
import android.os.Handler
import app.camera.CameraOpenCallback

/** Opens camera2 devices through the system camera manager. */
class CameraOpener(private val manager: CameraManager, private val handler: Handler?) {
    fun openCamera(cameraId: String, callback: CameraOpenCallback) = manager.openCamera(cameraId, callback, handler)
}
