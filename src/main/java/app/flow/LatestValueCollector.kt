package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/** Runs block for each value in scope, cancelling the run for the value before. */
class LatestValueCollector(
    private val latest: Ref.ObjectRef<Any?>,
    private val scope: CoroutineScope,
    private val block: suspend (Any?) -> Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (latest.element as Job?)?.cancel()
        latest.element = scope.launch(start = CoroutineStart.UNDISPATCHED) { block(value) }
    }
}
