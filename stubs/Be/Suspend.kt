// Stands in for the glue of a compiled suspend lambda: runs a Kotlin suspend block for a caller that hands in its continuation.
package Be

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST")
fun s(c: Any?, block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(c as Continuation<Any?>)
