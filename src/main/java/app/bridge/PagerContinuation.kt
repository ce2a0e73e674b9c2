/*
 * Runs one of several suspend bodies chosen by kind, casting the stored target and the call
 * argument to the type that branch expects. A constructor and kind that disagree fail with
 * ClassCastException. The secondary constructors fix the kind: a controller gives kind 1, and an
 * owner gives kind 4 with index 0. Kinds 0 and 1 return an awaited result, and the other kinds
 * return Unit.
 */
package app.bridge

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlinx.coroutines.Deferred
import app.prompt.C4_2
import app.coroutine.Builders

/** Coroutine bodies selected by [kind]; the argument is a coroutine scope, a scroll scope or a step value. */
class PagerContinuation(
    val target: Any?,
    val index: Int,
    val kind: Int,
) : suspend (Any?) -> Any? {

    constructor(controller: SessionController, index: Int) : this(controller, index, 1)

    constructor(owner: f1.W_2) : this(owner, 0, 4)

    override suspend fun invoke(argument: Any?): Any? = when (kind) {
        0 -> {
            val list = (target as Deferred<*>).await() as List<*>
            // An index past the end gives null instead of throwing; only the outer deferred and
            // the chosen element are awaited.
            if (index >= list.size) null else (list[index] as Deferred<*>).await()
        }
        1 -> (target as SessionController).engine.loadItemAsync(index).await()
        2 -> {
            (target as P0.b0_2).s0.f(index)
            Unit
        }
        3 -> {
            val pager = target as Q0.C_2
            pager.i()
            val offsetFraction = 0.0
            // The fraction is fixed at 0.0, so this range check always passes.
            if (!(-0.5 <= offsetFraction) || !(offsetFraction <= 0.5)) {
                K0.a_2.a("pageOffsetFraction 0.0 is not within the range -0.5 to 0.5")
            }
            pager.s(0.0f, pager.j(index), true)
            Unit
        }
        4 -> {
            val step = (argument as Number).toInt()
            // Only a step of +1 or -1 starts the scoped task, and only when E0 is non-null; any
            // other step just returns Unit.
            if (abs(step) == 1) {
                val node = (target as f1.W_2).E0
                if (node != null) {
                    // This may suspend the caller until the coroutine scope started with the scope
                    // task finishes.
                    suspendCoroutineUninterceptedOrReturn<Any?> { Builders.coroutineScope(ScopeTask(node, null, 17), it) }
                }
            }
            Unit
        }
        else -> {
            val view = target as n1.v_2
            val start = view.A0_3.e()
            val animatable = A0.d_2.a(start)
            // The animation target is one above the current value; for example, a start of 2.5
            // gives an end of 3.5.
            val end = 1.0f + start
            animatable.g(start, end)
            // Repeats a tween of the given duration from the current value up by one.
            val spec = A0.d_2.r(A0.d_2.w(index, 0, A0.A_2.d, 2), 4)
            A0.c_2.b(animatable, end, spec, C4_2(4, view), 4)
            Unit
        }
    }
}
