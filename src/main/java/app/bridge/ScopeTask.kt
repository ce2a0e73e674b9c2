package app.bridge

import app.suspension.SuspendBlock
import app.util.ResultChecks
import kotlin.coroutines.Continuation

/** A block run in a coroutine scope; kind 17 runs the node's task there and returns its result. */
@Suppress("UNCHECKED_CAST")
class ScopeTask(
    @JvmField val target: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {
    private var label = 0

    override fun create(o: Any?, completion: Continuation<Any?>): Continuation<Any?> = ScopeTask(target, completion, kind)

    override fun invoke(o: Any?, o1: Any?): Any? = (create(o, o1 as Continuation<Any?>) as ScopeTask).invokeSuspend(Unit)

    override fun invokeSuspend(o: Any?): Any? {
        ResultChecks.throwOnFailure(o)
        if (label == 1) return o
        label = 1
        return (target as Function1<Any?, Any?>).invoke(this)
    }
}
