// Stands in for Compose runtime's snapshotFlow: reads the block now and again whenever a state it read changes.
package androidx.compose.runtime

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

@Suppress("UNCHECKED_CAST")
fun <T> snapshotFlow(block: () -> T): Flow<T> = flow {
    val changes = De.k(Channel(Channel.CONFLATED))
    val observer = r1.G0_2()
    try {
        while (true) {
            emit(observer.a(changes) { block() } as T)
            changes.receive()
        }
    } finally {
        observer.Y0()
    }
}.distinctUntilChanged()
