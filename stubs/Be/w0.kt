// Stands in for kotlinx.coroutines' NodeList: the head of a job's list of completion nodes.
package Be

class w0 : Ge.k(), e0_2 {
    override fun e(): Boolean = true
    override fun f(): w0 = this
}
