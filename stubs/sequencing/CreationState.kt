// Stands in for a sequencer's creation states, its pending actions and the sequencer itself.
package sequencing

enum class CreationState { PENDING, CREATING, CREATED }

class PendingAction(@JvmField val retained: Boolean)

class ConcurrentSequencer
