// Stands in for Compose runtime's Snapshot: counts the applied state changes.
package androidx.compose.runtime.snapshots

import kotlinx.coroutines.flow.MutableStateFlow

class Snapshot {
    companion object {
        internal val applied = MutableStateFlow(0L)

        @JvmStatic fun sendApplyNotifications() {
            applied.value++
        }
    }
}
