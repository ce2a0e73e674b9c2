package app.coroutine

/** The app's name for a coroutine scope. */
interface CoroutineScope : kotlinx.coroutines.CoroutineScope
