/*
 * Drives a suspend block as a continuation. resumeWith runs invokeSuspend with the resumed value,
 * or with a failure made from the exception, and passes the outcome on to completion unless the
 * block suspended.
 */
package app.suspension

import app.util.ResultChecks
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** The app's suspend-lambda base: resuming runs invokeSuspend and hands its outcome to the completion. */
abstract class SuspendBlock(@JvmField val arity: Int, @JvmField val completion: Continuation<Any?>?) : Continuation<Any?> {
    override val context: CoroutineContext
        get() = completion!!.context

    abstract fun create(o: Any?, completion: Continuation<Any?>): Continuation<Any?>

    abstract fun invokeSuspend(o: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = runCatching {
            invokeSuspend(result.exceptionOrNull()?.let { ResultChecks.createFailure(it) } ?: result.getOrNull())
        }
        // A suspended block has no outcome yet. An exception thrown by invokeSuspend reaches
        // completion as a failure through runCatching.
        if (outcome.getOrNull() !== COROUTINE_SUSPENDED) completion!!.resumeWith(outcome)
    }
}
