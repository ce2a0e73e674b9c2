// Helpers for suspend blocks passed around as Function2(receiver, continuation), as kotlinx starts them.
package Xc

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Runs [body] for a caller that hands in its continuation; returns its value or COROUTINE_SUSPENDED. */
@Suppress("UNCHECKED_CAST")
fun runBlock(completion: Any?, body: suspend () -> Any?): Any? =
    body.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

/** Calls the suspend block [block] with [arg] from suspend code. */
@Suppress("UNCHECKED_CAST")
suspend fun callBlock(block: Function2<*, *, *>, arg: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { (block as Function2<Any?, Any?, Any?>).invoke(arg, it) }
