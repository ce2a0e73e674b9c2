// Stands in for Compose foundation's mutate block: runs the task on its receiver while holding the mutex.
package C0

import kotlin.coroutines.Continuation
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class q0_2(
    @JvmField val a: n0_2,
    @JvmField val b: Mutex,
    @JvmField val c: A.t0_2?,
    @JvmField val d: Any?,
    completion: Continuation<*>?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        Xc.runBlock(completion) { b.withLock { Xc.callBlock(c!!, d) } }
}
