package app.callbacks

/** A listener callback bound to its owner. */
class OwnerLambda(@JvmField val kind: Int, @JvmField val owner: Any?)
