package app.collection

/** A growable array read through content and size, as layout and gesture code walks it. */
open class ItemVector {
    @JvmField var content = arrayOfNulls<Any>(4)
    @JvmField var size = 0

    fun add(value: Any?) = add(size, value)

    fun add(index: Int, value: Any?) {
        if (size == content.size) content = content.copyOf(size * 2)
        content.copyInto(content, index + 1, index, size)
        content[index] = value
        size++
    }

    fun remove(value: Any?) {
        val index = content.indexOf(value)
        if (index < 0 || index >= size) return
        content.copyInto(content, index, index + 1, size)
        content[--size] = null
    }
}
