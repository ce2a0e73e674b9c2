package app.coroutine

import kotlinx.coroutines.CompletableDeferred

/** A job that completes with a value: kotlinx's CompletableDeferred under the app's name. */
class CompletableJob : CompletableDeferred<Any?> by CompletableDeferred(), AwaitableTask
