// Stands in for the bring-into-view task: hands the child's bounds provider to its parent.
package A

class J0_2(private val node: b1.g_2, offset: Long, private val target: c1.f_2, private val bounds: Function0<Any?>, completion: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        target.a(node, bounds)
        return Unit
    }
}
