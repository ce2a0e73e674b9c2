package app.coroutine

import kotlin.coroutines.CoroutineContext

/** A coroutine scope over the given context, which Builders launches into and cancels. */
open class TaskScope(override val coroutineContext: CoroutineContext) : CoroutineScope
