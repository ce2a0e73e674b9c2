// Stands in for a ranking library: rankers, ranked entries, their sources and task handles.
package ranking

interface Ranker {
  fun rank(item: Any?): Int
}

/** Ranks an item by its position in [order], -1 when absent. */
class OrderRanker(@JvmField val order: List<Any?>) : Ranker {
  override fun rank(item: Any?) = order.indexOf(item)
}

class RankSource

class RankedEntry(@JvmField val key: Key) {
  class Key(private val value: Any?) {
    fun value() = value
  }
}

class TaskHandle(@JvmField val source: Any?)
