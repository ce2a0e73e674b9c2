package app.slots

/**
 * A slot table: each group takes five ints (key, flags, parent index or -1, size, slot anchor) and
 * owns the slots from its anchor up to the next group's anchor; a group may have an object key.
 */
class SlotTable(@JvmField val groups: IntArray, @JvmField val slots: Array<Any?>, @JvmField val objectKeys: Array<Any?>) {
    @JvmField var readers = 0
    val groupCount: Int get() = groups.size / 5

    fun openReader(): SlotReader {
        readers++
        return SlotReader(this)
    }
}

/** Reads a slot table; closing it tells the table. */
class SlotReader(private val table: SlotTable) {
    val groups: IntArray get() = table.groups
    val groupsSize: Int get() = table.groupCount
    val slotsSize: Int get() = table.slots.size

    fun hasObjectKey(group: Int): Boolean = table.objectKeys[group] != null

    fun objectKey(group: Int): Any? = table.objectKeys[group]

    fun slotAt(group: Int, slot: Int): Any? = table.slots[GroupLayout.slotAnchor(groups, group) + slot]

    fun close() {
        table.readers--
    }
}

object GroupLayout {
    @JvmStatic
    fun slotAnchor(groups: IntArray, group: Int): Int = groups[group * 5 + 4]

    @JvmStatic
    fun parent(groups: IntArray, group: Int): Int = groups[group * 5 + 2]
}
