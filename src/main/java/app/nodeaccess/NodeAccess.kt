package app.nodeaccess

import android.util.SizeF
import app.nodes.ModifierNode

/** The canvas area a node draws into. */
class CanvasScope(@JvmField val width: Float, @JvmField val height: Float) {
    fun size(): SizeF = SizeF(width, height)
}

/** What a node draws with: its canvas and layout direction (a View.LAYOUT_DIRECTION_ value). */
class NodeDrawScope(@JvmField val drawScope: CanvasScope, @JvmField val layoutDirection: Int)

object NodeLocals {
    /** The value the node's composition provides for a local key. */
    @JvmStatic
    fun currentValue(node: ModifierNode, key: Any?): Any? = node.locals[key]
}
