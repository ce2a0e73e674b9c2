package app.camera

import android.hardware.camera2.CameraDevice
import app.cameraid.CameraErrorCode
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.jvm.internal.Ref

/**
 * Hands each collected value on: 0 to a listener for one camera id, 2 to a callback, 4 to the
 * next collector once the first value has been skipped.
 */
class CallbackCollector(private val first: Any?, private val kind: Int, private val second: Any?) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> (second as CameraListener).onEvent(first as String, value)
            2 -> (second as (Any?) -> Any?).invoke(value)
            else -> {
                val skipped = first as Ref.IntRef
                if (skipped.element >= 1) (second as FlowCollector<Any?>).emit(value) else skipped.element++
            }
        }
    }
}

/** Receives the events of a camera, by camera id; keeps them in order. */
class CameraListener {
    @JvmField val events = ArrayList<Pair<String, Any?>>()

    fun onEvent(cameraId: String, event: Any?) {
        events.add(cameraId to event)
    }
}

/** A camera that stays open until closed completes. */
class OpenCamera(private val id: String) {
    @JvmField val closed = CompletableDeferred<Unit>()

    suspend fun awaitClosed() = withTimeoutOrNull(2000L) { closed.await() } != null

    override fun toString() = "Camera($id)"
}

/** The camera backend: its open cameras under lock, and the device manager that closes them. */
class CameraBackend(@JvmField val manager: DeviceManager) {
    @JvmField val lock = Any()
    @JvmField val openCameras = ArrayList<OpenCamera>()
}

/** Takes device requests through its queue, serving each as it arrives; its owner's context completes on shutdown. */
class DeviceManager {
    @JvmField val owner = DeviceOwner()
    @JvmField val requestQueue = RequestQueue()

    init {
        // No camera is opened through this manager, so a close-all request is served at once.
        CoroutineScope(Dispatchers.Unconfined).launch {
            for (request in requestQueue.channel) if (request is CloseAllRequest) request.deferred.complete(Unit)
        }
    }
}

class DeviceOwner {
    @JvmField val context = DeviceContext()
}

class DeviceContext {
    @JvmField val completion = CompletableDeferred<Unit>()
}

class RequestQueue {
    @JvmField val channel = Channel<Any>(Channel.UNLIMITED)
}

/** Asks the device manager to close every camera; deferred completes when that is done. */
class CloseAllRequest {
    @JvmField val deferred = CompletableDeferred<Unit>()
}

/** Holds the camera opener, typed loosely as the host hands it in. */
class CameraOpenerHolder(@JvmField val opener: Any)

enum class FailureReason { CAMERA2_ERROR, CAMERA2_EXCEPTION }

/** Why a camera failed to open. */
data class CameraOpenFailure(
    @JvmField val reason: FailureReason,
    @JvmField val errorCode: CameraErrorCode,
    @JvmField val cause: Exception?,
    @JvmField val flags: Int,
)

/** Follows one camera open: the device once it is open, or why it failed. */
class CameraOpenCallback : CameraDevice.StateCallback() {
    @JvmField var device: CameraDevice? = null
    @JvmField var failure: CameraOpenFailure? = null

    override fun onOpened(camera: CameraDevice) {
        device = camera
    }

    override fun onDisconnected(camera: CameraDevice) {
        device = null
    }

    override fun onError(camera: CameraDevice, error: Int) =
        onError(camera, CameraOpenFailure(FailureReason.CAMERA2_ERROR, CameraErrorCode(error), null, 0))

    fun onError(camera: CameraDevice?, failure: CameraOpenFailure) {
        device = null
        this.failure = failure
    }
}
