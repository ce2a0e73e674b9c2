// Stands in for Compose's merged text-input lambdas (kind 10: start stylus handwriting each time the adapter triggers it).
package K2

import kotlin.coroutines.Continuation

class i_2(@JvmField val a: f1.b_2, @JvmField val b: f1.C_2, completion: Continuation<Any?>?, @JvmField val k: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, c: Any?): Any? = Be.s(c) { a.d.collect { b.b() } }
}
