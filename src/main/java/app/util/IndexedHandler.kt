package app.util

/** A listener callback bound to its owner. */
class IndexedHandler(@JvmField val kind: Int, @JvmField val owner: Any?)
