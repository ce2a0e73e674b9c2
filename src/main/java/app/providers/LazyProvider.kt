package app.providers

/** Gives a map that its supplier makes when asked. */
class LazyProvider(@JvmField val supplier: () -> Any?)
