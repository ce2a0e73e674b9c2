package app.input

import android.view.View
import app.editing.TextValue
import app.nodes.ModifierNode
import app.runtime.ValueState

/** Restarts the text input that an input node drives. */
class InputController {
    @JvmField var refreshCount = 0

    fun refresh() {
        refreshCount++
    }
}

/** A modifier node that drives text input; owner is the view it is attached to. */
class InputNode(@JvmField val controller: InputController) : ModifierNode() {
    @JvmField var owner: View? = null
}

class InputSession(@JvmField val node: InputNode)

/** Holds the text that an input field shows now. */
class TextSource(@JvmField var value: TextValue) {
    fun current(): TextValue = value
}

/** A single-line field: its text source and a state holding its MappingMode. */
class LineInputState(@JvmField val source: TextSource, @JvmField val mode: ValueState)

/** Where an offset inside a replaced range goes: to the start or the end of its replacement. */
enum class MappingMode { Start, End }

class MappedText(@JvmField val value: TextValue, @JvmField val offsets: OffsetMap)

/** The replacements made in a text, in order, to map offsets of the source to the result. */
class OffsetMap(initialSize: Int, unused: Boolean) {
    private val edits = ArrayList<IntArray>(initialSize)

    fun record(start: Int, end: Int, newLength: Int) {
        edits.add(intArrayOf(start, end, newLength))
    }

    fun map(offset: Int, mode: MappingMode): Int = edits.fold(offset) { at, (start, end, newLength) ->
        when {
            at >= end -> at + newLength - (end - start)
            at <= start -> at
            mode == MappingMode.Start -> start
            else -> start + newLength
        }
    }
}

/** Flattens a multi-line text to one line. */
class LineFlattener {
    companion object {
        /** Maps a packed range (start in the high 32 bits) through the offset map. */
        @JvmStatic
        fun mapOffset(range: Long, offsets: OffsetMap, mode: MappingMode): Long =
            (offsets.map((range ushr 32).toInt(), mode).toLong() shl 32) or offsets.map(range.toInt(), mode).toLong()
    }
}
