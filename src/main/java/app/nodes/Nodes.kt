package app.nodes

import android.graphics.Outline
import android.util.SizeF
import app.nodeaccess.NodeDrawScope

/** A node of a modifier chain: the composition locals it reads and whether it is attached. */
open class ModifierNode {
    @JvmField val locals = HashMap<Any?, Any?>()
    @JvmField var isAttached = false
}

/** A rectangle filling the node; direction and density do not change it. */
class RectangleShape {
    fun createOutline(size: SizeF, layoutDirection: Int, density: NodeDrawScope): Outline =
        Outline().apply { setRect(0, 0, size.width.toInt(), size.height.toInt()) }
}

/** A node that draws its content clipped to its shape's outline. */
class OutlineNode(@JvmField val shape: RectangleShape) : ModifierNode() {
    @JvmField var outline: Outline? = null
}
