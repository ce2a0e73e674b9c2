// Stands in for a scope block: hands the value [b] to the suspend listener [a].
package Ec

import kotlin.coroutines.Continuation

class p0_2(@JvmField val a: n1.k, @JvmField val b: T0.h_2?, completion: Continuation<*>?, kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = Xc.runBlock(completion) { Xc.callBlock(a, b) }
}
