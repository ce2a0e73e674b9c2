/*
 * Factories for the bridge tests: a still-capture request, a coroutine owner on a given scope's
 * context, and a capture session owner wrapping that owner.
 */
package app.bridge

import app.coroutine.CompletableJob
import app.coroutine.TaskScope
import app.media.ImageReaderHandle
import kotlinx.coroutines.CoroutineScope

fun captureRequest() = CaptureRequestData(arrayListOf<Any>("still"), 1, 2, CompletableJob())

fun coroutineOwner(scope: CoroutineScope, action: () -> Any? = { null }) =
    CoroutineOwner(TaskScope(scope.coroutineContext), ImageReaderHandle(), action)

fun captureOwner(scope: CoroutineScope) = CaptureSessionOwner(coroutineOwner(scope))
