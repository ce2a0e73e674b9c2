// Stands in for CameraX's pending attribute request: raw attribute id a; a(value) completes it.
package E

import kotlinx.coroutines.CompletableDeferred

class AttributeRequest(@JvmField val a: Any?) {
    @JvmField val result = CompletableDeferred<Any?>()

    fun a(value: Any?) {
        result.complete(value)
    }
}
