package app.errors

/** A module's failure; its message is the given value's text. */
class ModuleException(message: Any?, cause: Throwable?) : RuntimeException(message?.toString(), cause)
