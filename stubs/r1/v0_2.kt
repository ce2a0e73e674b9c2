// Stands in for Compose's Recomposer.State, in its order.
package r1

enum class v0_2 { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }
