package app.coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** A coroutine scope over the given context, which Builders launches into and cancels. */
open class TaskScope(override val coroutineContext: CoroutineContext) : CoroutineScope
