package app.continuations

/** The app's name for a continuation of any value. */
typealias Resumable = kotlin.coroutines.Continuation<Any?>
