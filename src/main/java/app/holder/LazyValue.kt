package app.holder

/** A value made on first use: Kotlin's Lazy under the app's name. */
class LazyValue(initializer: () -> Any?) : Lazy<Any?> by lazy(initializer)
