package app.inspect

import app.slots.SlotTable

/** A group of a slot table, and one of its slots or null for the group itself. */
class SlotLocation(@JvmField val group: Int, @JvmField val slot: Int?)

/** A composition's slot table, whether it is composing now, and the path of its parent composition. */
class Composition(@JvmField val slotTable: SlotTable, @JvmField var isComposing: Boolean, private val parent: List<Any?>) {
    fun parentPath(): List<Any?> = parent
}

class CompositionInspector(@JvmField val composition: Composition)

class InspectionResult(@JvmField val isComposing: Boolean, @JvmField val path: List<Any?>)
