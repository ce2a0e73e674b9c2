// Stands in for Compose's merged runtime lambdas (kind 15: run the recompose block with the parent frame clock).
package b1

import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
class j_2(@JvmField val a: Any?, @JvmField val b: Any?, completion: Continuation<Any?>?, @JvmField val k: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, c: Any?): Any? = Be.s(c) { (a as suspend (Any?, Any?) -> Any?)(scope, b) }
}
