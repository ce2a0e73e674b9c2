// Stands in for a request queue's list of pending actions.
package requests

class RequestQueue {
  @JvmField val pendingActions: MutableList<Any?> = ArrayList()
}
