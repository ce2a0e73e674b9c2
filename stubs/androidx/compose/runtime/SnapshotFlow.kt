// Stands in for Compose runtime's snapshotFlow: reads the block now and after each applied change.
package androidx.compose.runtime

import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

fun <T> snapshotFlow(block: () -> T): Flow<T> = Snapshot.applied.map { block() }.distinctUntilChanged()
