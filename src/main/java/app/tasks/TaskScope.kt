package app.tasks

/** The app's name for a coroutine scope. */
typealias TaskScope = kotlinx.coroutines.CoroutineScope
