package app.suspension

import app.continuations.Resumable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** The app's suspend-lambda base: resuming runs invokeSuspend and hands its outcome to the completion. */
abstract class SuspendBlock(@JvmField val arity: Int, @JvmField val completion: Resumable?) : Resumable {
    override val context: CoroutineContext
        get() = completion!!.context

    abstract fun create(o: Any?, completion: Resumable): Resumable

    abstract fun invokeSuspend(o: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = runCatching {
            invokeSuspend(result.exceptionOrNull()?.let { y8.A0_2.a(it) } ?: result.getOrNull())
        }
        if (outcome.getOrNull() !== COROUTINE_SUSPENDED) completion!!.resumeWith(outcome)
    }
}
