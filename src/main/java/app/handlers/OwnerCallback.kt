package app.handlers

/** A listener callback bound to its owner. */
class OwnerCallback(@JvmField val kind: Int, @JvmField val owner: Any?)
