package app.bridge

/** A block run in a coroutine scope; kind 17 runs the node's task there and returns its result. */
@Suppress("UNCHECKED_CAST")
class ScopeTask(
    @JvmField val target: Any?,
    completion: Vc.c_2<Any?>?,
    @JvmField val kind: Int,
) : Xc.j_2(2, completion), Function2<Any?, Any?, Any?> {
    private var label = 0

    override fun create(o: Any?, c_: Vc.c_2<*>): Vc.c_2<Qc.t_2> = ScopeTask(target, c_ as Vc.c_2<Any?>, kind)

    override fun invoke(o: Any?, o1: Any?): Any? = (create(o, o1 as Vc.c_2<*>) as ScopeTask).invokeSuspend(Qc.t_2.a)

    override fun invokeSuspend(o: Any?): Any? {
        y8.A0_2.b(o)
        if (label == 1) return o
        label = 1
        return (target as Function1<Any?, Any?>).invoke(this)
    }
}
