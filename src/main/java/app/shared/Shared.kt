package app.shared

import android.util.Size
import android.util.SizeF
import app.inspect.SlotLocation
import app.slots.GroupLayout
import app.slots.SlotReader
import kotlin.math.roundToInt

object SizeConversions {
    @JvmStatic
    fun roundSize(size: SizeF): Size = Size(size.width.roundToInt(), size.height.roundToInt())
}

object SlotPaths {
    /** The location of a slot (or group), then each enclosing group up to the root. */
    @JvmStatic
    fun collect(reader: SlotReader, group: Int, slot: Int?): List<Any?> {
        val path = arrayListOf<Any?>(SlotLocation(group, slot))
        var parent = GroupLayout.parent(reader.groups, group)
        while (parent >= 0) {
            path.add(SlotLocation(parent, null))
            parent = GroupLayout.parent(reader.groups, parent)
        }
        return path
    }
}
