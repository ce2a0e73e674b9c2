package app.bridge

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

/** The session's items, loaded from [source]; each call completes its Deferred with the result. */
class SessionEngine(private val source: () -> List<Any?>) {
    @JvmField val items = ArrayList<Any?>()

    fun load(): List<Any?> {
        items.clear()
        items.addAll(source())
        return items.toList()
    }

    fun loadAsync(): Deferred<List<Any?>> = CompletableDeferred(if (items.isEmpty()) load() else items.toList())

    fun reloadAsync(): Deferred<List<Any?>> = CompletableDeferred(load())

    fun loadItemAsync(index: Int): Deferred<Any?> = CompletableDeferred(items[index])

    /** Puts the items from first up to second of [newItems] in at start; returns the session's items. */
    fun applyItems(newItems: ArrayList<*>, start: Int, first: Int, second: Int): List<Any?> {
        items.addAll(start, newItems.subList(first, second))
        return items.toList()
    }

    /** Joins the three lists into the items prepared under settings and options at timestamp. */
    fun prepareAsync(first: List<*>, second: List<*>, third: List<*>, settings: D.S_2, options: D.a_2, timestamp: Long): Deferred<List<Any?>> =
        CompletableDeferred(first + second + third)
}
