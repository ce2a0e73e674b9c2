package app.collections

/** The alignment lines of a layout that sets none: an empty map. */
object AlignmentSpec {
    @JvmField val instance: Map<Any?, Any?> = emptyMap()
}

/** The empty list. */
object NoItems {
    @JvmField val instance: List<Any?> = emptyList()
}

object CollectionUtils {
    @JvmStatic
    fun concat(first: List<Any?>, second: List<Any?>): List<Any?> = first + second
}

object MapUtils {
    /** The entries of both maps; the second map's value wins for a key in both. */
    @JvmStatic
    fun merge(first: Map<*, *>, second: Map<*, *>): Map<Any?, Any?> = LinkedHashMap<Any?, Any?>(first).apply { putAll(second) }

    @JvmStatic
    fun <K, V> toMap(pairs: List<Pair<K, V>>): Map<K, V> = pairs.toMap()
}
