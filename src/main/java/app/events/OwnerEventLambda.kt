package app.events

/** A listener callback bound to its owner. */
class OwnerEventLambda(@JvmField val kind: Int, @JvmField val owner: Any?)
