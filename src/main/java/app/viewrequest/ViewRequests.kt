package app.viewrequest

import app.collection.ItemVector
import app.coords.RectSource
import app.geometry.Bounds
import app.gesture.BringRequest
import app.layout.LayoutHandle
import kotlin.coroutines.resume

/** The bring-into-view requests waiting for a responder, newest last. */
class BringRequestQueue {
    @JvmField val captured: Any = ItemVector()
}

/** A scrolling container that brings requested bounds into its viewport. */
class BringIntoViewResponder(@JvmField var viewport: Bounds) {
    @JvmField val requestQueue = BringRequestQueue()
    @JvmField var isAnimating = false

    fun isInView(bounds: Bounds) = viewport.intersect(bounds) == bounds

    /** Scrolls at once to each front request in turn, resuming every request that is then in view. */
    fun launchAnimation(startTimeNanos: Long) {
        isAnimating = true
        val requests = requestQueue.captured as ItemVector
        while (requests.size > 0) {
            val front = requests.content[0] as BringRequest
            (front.boundsProvider() as Bounds?)?.let {
                val v = viewport
                viewport = v.translate(offset(v.left, v.right, it.left, it.right), offset(v.top, v.bottom, it.top, it.bottom))
            }
            for (request in requests.content.copyOf(requests.size)) {
                val bounds = (request as BringRequest).boundsProvider() as Bounds?
                if (request === front || bounds == null || isInView(bounds)) {
                    requests.remove(request)
                    request.continuation.resume(Unit)
                }
            }
        }
        isAnimating = false
    }

    // The smallest move along one axis that shows start..end, or that aligns the starts when it is longer.
    private fun offset(viewStart: Float, viewEnd: Float, start: Float, end: Float) = when {
        end - start > viewEnd - viewStart || start < viewStart -> start - viewStart
        end > viewEnd -> end - viewEnd
        else -> 0f
    }
}

/** A node that asks its responder to bring children into view. */
class ViewRequestNode(@JvmField val responder: BringIntoViewResponder)

/** The bounds a child wants to be seen at, in its parent's coordinates. */
class BoundsCalculator(private val node: ViewRequestNode, private val layout: LayoutHandle, private val rect: RectSource) : () -> Any? {
    override fun invoke() = rect.bounds?.translate(layout.left, layout.top)
}
