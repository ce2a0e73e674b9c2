// Stands in for expo-camera's merged lambdas (kind 7: run the picture saver).
package A

import kotlin.coroutines.Continuation

class q0_2(@JvmField val a: Any?, completion: Continuation<Any?>?, @JvmField val k: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, c: Any?): Any? = Be.s(c) { (a as hb.b_2).a() }
}
