package app.gesture

import app.coroutines.Orientation
import app.pointer.PointerEvents
import app.state.ValueState
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

/** A waiting bring-into-view call: where it wants to be, and the caller to resume. */
class BringRequest(@JvmField val boundsProvider: () -> Any?, @JvmField val continuation: CancellableContinuation<Unit>)

/** A block that drags through the action it is given. */
typealias DragBlock = suspend ((Any?) -> Unit) -> Unit

/** Takes drag deltas; keeps their sum. */
open class DragScope {
    @JvmField var dragged = 0f

    fun dragBy(delta: Float) {
        dragged += delta
    }
}

/** The drag scope of one pointer change. */
class DragChange : DragScope()

/** A drag that stopped with a velocity, packed as x and y float bits. */
class DragStopped(@JvmField val velocity: Long)

/** A node that can be dragged along one axis; told the velocity when a drag stops. */
class DraggableNode(
    @JvmField val orientation: Orientation,
    @JvmField val reverseDirection: Boolean,
    @JvmField val onDragStopped: suspend (CoroutineScope, Float) -> Unit,
)

class GestureEvent

class GestureTarget

class PressScope

/** The scope a gesture runs in: the pointer events it reads. */
class GestureScope(@JvmField val events: PointerEvents)

/** A node that detects gestures; inProgress is true while one runs. */
class GestureNode(@JvmField val pointerHandler: Any?, @JvmField val callbacks: Any?) {
    @JvmField val inProgress = ValueState(false)
}

/** One gesture: the drag scope it drags through and the gesture scope it last ran in. */
class GestureSession {
    @JvmField val dragScope = DragScope()
    @JvmField var latestScope: GestureScope? = null
}
