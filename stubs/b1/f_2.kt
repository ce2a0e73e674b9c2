// Stands in for the bounds provider of a b1.g_2 request: the position to bring into view.
package b1

class f_2(private val node: g_2, private val offset: Long) : Function0<O1.b_2> {
    override fun invoke(): O1.b_2 = O1.b_2(offset)
}
