// Stands in for the clickable node's cancel task: hands the cancelled press to the node's interaction sink.
package C0

class e_2(private val node: g_2, private val press: J0.n_2, completion: Any?, kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        node.t0?.add(press)
        return Unit
    }
}
