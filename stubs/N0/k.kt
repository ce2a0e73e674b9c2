// Stands in for Compose's merged lambdas (kind 4: read a state's value).
package N0

class k(@JvmField val a: Any?, @JvmField val b: Int) : Function0<Any?> {
    override fun invoke(): Any? = (a as r1.a0_2).getValue()
}
