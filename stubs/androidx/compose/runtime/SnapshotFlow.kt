// Stands in for Compose runtime's snapshotFlow: reads the block now and again after each applied state change.
package androidx.compose.runtime

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

fun <T> snapshotFlow(block: () -> T): Flow<T> = flow {
    val changes = Channel<Unit>(Channel.CONFLATED)
    val observer: (Any?, Any?) -> Any? = { _, _ -> changes.trySend(Unit) }
    synchronized(G1.o_2.c) { G1.o_2.h += observer }
    try {
        while (true) {
            emit(block())
            changes.receive()
        }
    } finally {
        synchronized(G1.o_2.c) { G1.o_2.h -= observer }
    }
}.distinctUntilChanged()
