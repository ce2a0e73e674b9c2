package app.bridge

import kotlin.coroutines.Continuation
import app.util.ResultChecks

/** A block run in a coroutine scope; kind 17 runs the node's task there and returns its result. */
@Suppress("UNCHECKED_CAST")
class ScopeTask(
    @JvmField val target: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : Xc.j_2(2, completion), Function2<Any?, Any?, Any?> {
    private var label = 0

    override fun create(o: Any?, c_: Continuation<*>): Continuation<Unit> = ScopeTask(target, c_ as Continuation<Any?>, kind)

    override fun invoke(o: Any?, o1: Any?): Any? = (create(o, o1 as Continuation<*>) as ScopeTask).invokeSuspend(Unit)

    override fun invokeSuspend(o: Any?): Any? {
        ResultChecks.throwOnFailure(o)
        if (label == 1) return o
        label = 1
        return (target as Function1<Any?, Any?>).invoke(this)
    }
}
