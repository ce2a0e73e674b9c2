package app.cameraid

/** A camera2 error code. */
data class CameraErrorCode(@JvmField val value: Int)

object CameraId {
    /** The camera id as the logs show it. */
    @JvmStatic fun describe(id: String) = "CameraId($id)"
}
