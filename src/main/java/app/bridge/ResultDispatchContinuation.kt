/*
 * Runs one of three suspend bodies chosen by kind, and each public constructor packs its arguments
 * into the shared fields differently. The controller form passes items and three ints to the
 * engine. The delegate form keeps the intent as payload, with the request and result codes in
 * first and second. The state form keeps the target as payload, with the offset in first and the
 * index in second.
 */
package app.bridge

import android.content.Intent
import kotlinx.coroutines.CoroutineScope

/** Coroutine bodies that pass results on to their owner; [kind] selects the owner type. */
class ResultDispatchContinuation private constructor(
    val kind: Int,
    val owner: Any?,
    val payload: Any?,
    val start: Int,
    val first: Int,
    val second: Int,
) : suspend (CoroutineScope) -> Any? {

    constructor(controller: SessionController, items: ArrayList<*>, start: Int, first: Int, second: Int) :
        this(0, controller, items, start, first, second)

    constructor(state: N0.A_2, offset: Int, target: N1.l, index: Int) :
        this(2, state, target, 0, offset, index)

    constructor(delegate: Xa.k, requestCode: Int, resultCode: Int, data: Intent?) :
        this(1, delegate, data, 0, requestCode, resultCode)

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        // Unlike the other two branches, this one returns the engine's result rather than Unit.
        0 -> (owner as SessionController).engine.applyItems(payload as ArrayList<*>, start, first, second)
        1 -> {
            val delegate = owner as Xa.k
            // Waits until the delegate is ready before forwarding the activity result.
            delegate.m.await()
            delegate.g.onActivityResult(first, second, payload as Intent?)
            Unit
        }
        else -> {
            val state = owner as N0.A_2
            // The offset is added to the current value before being passed on; for example, a
            // current value of 3 with an offset of 2 passes 5.
            state.f(state.e.b.e() + first)
            (payload as N1.p_2).h(second, true)
            Unit
        }
    }
}
