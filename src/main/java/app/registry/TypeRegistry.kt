package app.registry

/** Entries kept by their class. */
class TypeRegistry {
    @JvmField val entries = LinkedHashMap<Any?, Any?>()
}
