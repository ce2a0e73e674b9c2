package app.bridge

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

/** Camera options by name. */
open class CameraOptions(@JvmField val values: Map<String, Any?>)

/** Collects camera options. */
class OptionsBuilder(@Suppress("UNUSED_PARAMETER") flags: Int) {
    @JvmField val values = LinkedHashMap<String, Any?>()

    fun addOptions(options: CameraOptions) {
        values.putAll(options.values)
    }
}

/** The keys a session's requests are kept under. */
enum class ConfigKey { DEFAULT, CAMERA2_CAMERA_CONTROL }

/** One request for the camera session: its options and its tags. */
class SessionRequest(@JvmField val options: OptionsBuilder, @JvmField val tags: Map<*, *>)

/**
 * A camera session: its outputs once opened, its requests by key, and the merged request last
 * submitted to the camera.
 */
class CameraSessionController {
    @JvmField var outputs: Map<String, CaptureRequestData>? = null
    @JvmField val requests = LinkedHashMap<ConfigKey, SessionRequest>()
    @JvmField var submitted: SessionRequest? = null

    fun open(outputs: Map<String, CaptureRequestData>, request: CaptureRequestData): Deferred<Any?> {
        this.outputs = outputs
        return CompletableDeferred(request)
    }

    fun configure(options: CameraOptions, outputs: Map<String, CaptureRequestData>) = setConfig(this, ConfigKey.DEFAULT, outputs, options)

    fun submitRequest(request: SessionRequest, tag: Any?): Deferred<Any?> {
        submitted = request
        return CompletableDeferred(request)
    }

    companion object {
        @JvmStatic fun mergeRequests(requests: Map<ConfigKey, SessionRequest>): SessionRequest {
            val options = OptionsBuilder(0)
            val tags = LinkedHashMap<Any?, Any?>()
            for (request in requests.values) {
                options.values.putAll(request.options.values)
                tags.putAll(request.tags)
            }
            return SessionRequest(options, tags)
        }

        /** Keeps options and tags under key, then submits every request merged. */
        @JvmStatic fun setConfig(controller: CameraSessionController, key: ConfigKey, tags: Map<*, *>, options: CameraOptions): Deferred<Any?> {
            controller.requests[key] = SessionRequest(OptionsBuilder(0).also { it.addOptions(options) }, tags)
            return controller.submitRequest(mergeRequests(controller.requests), null)
        }
    }
}

/** Gives the camera session it holds. */
class SessionControllerHolder(private val controller: CameraSessionController) {
    fun controller() = controller
}
