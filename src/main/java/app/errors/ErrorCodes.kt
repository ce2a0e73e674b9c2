package app.errors

import android.hardware.camera2.CameraAccessException

object ErrorCodes {
    /** The camera error code of a failed open: the access reason, 7 or 8 for bad id or no permission, else 0. */
    @JvmStatic fun codeOf(exception: Exception) = when (exception) {
        is CameraAccessException -> exception.reason
        is IllegalArgumentException -> 7
        is SecurityException -> 8
        else -> 0
    }
}
