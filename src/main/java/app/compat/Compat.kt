package app.compat

import android.app.ActivityOptions
import android.hardware.camera2.CameraManager

/** Lets an activity started from a PendingIntent start from the background. */
object ActivityOptionsHelper {
    @JvmStatic
    fun configure(options: ActivityOptions): ActivityOptions = options.apply {
        pendingIntentBackgroundActivityStartMode = ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED
    }
}

/** Keeps the ids of the cameras that the camera manager reports available. */
open class AvailabilityListener : CameraManager.AvailabilityCallback() {
    @JvmField val available = LinkedHashSet<String>()

    override fun onCameraAvailable(cameraId: String) {
        available.add(cameraId)
    }

    override fun onCameraUnavailable(cameraId: String) {
        available.remove(cameraId)
    }
}

/** Watches camera availability through a camera manager. */
class CameraAvailabilityMonitor(@JvmField val cameraManager: CameraManager)

/** An event that a camera view sends to its JavaScript listener. */
class CallbackEvent(@JvmField val name: String, @JvmField val payload: Any?)
