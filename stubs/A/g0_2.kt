// Stands in for Compose's merged scroll lambdas (kind 25: wait for the next queued mouse-wheel scroll).
package A

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ReceiveChannel

@Suppress("UNCHECKED_CAST")
class g0_2(@JvmField val a: Any?, completion: Continuation<Any?>?, @JvmField val k: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, c: Any?): Any? = Be.s(c) { (a as ReceiveChannel<Any?>).receive() }
}
