package app.viewrequest

import app.collection.ItemVector
import app.coords.RectSource
import app.geometry.Bounds
import app.layout.LayoutHandle

/** The bring-into-view requests waiting for a responder, newest last. */
class BringRequestQueue {
    @JvmField val captured: Any = ItemVector()
}

/** A scrolling container that brings requested bounds into its viewport. */
class BringIntoViewResponder(@JvmField val viewport: Bounds) {
    @JvmField val requestQueue = BringRequestQueue()
    @JvmField var isAnimating = false

    fun isInView(bounds: Bounds) = viewport.intersect(bounds) == bounds

    fun launchAnimation(startTimeNanos: Long) {
        isAnimating = true
    }
}

/** A node that asks its responder to bring children into view. */
class ViewRequestNode(@JvmField val responder: BringIntoViewResponder)

/** The bounds a child wants to be seen at, in its parent's coordinates. */
class BoundsCalculator(private val node: ViewRequestNode, private val layout: LayoutHandle, private val rect: RectSource) : () -> Any? {
    override fun invoke() = rect.bounds?.translate(layout.left, layout.top)
}
