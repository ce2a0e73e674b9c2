// Stands in for Compose's AnimationEndReason.
package A0

enum class h_2 { BoundReached, Finished }
