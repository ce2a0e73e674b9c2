package app.subscription

import java.util.concurrent.atomic.AtomicReference

/** Where a subscription's values come from. */
class SubscriptionSource

/** How a subscription is made. */
class SubscriptionOptions

/** Keeps every subscription made through it, in order. */
class SubscriptionRegistry {
    @JvmField val entries = ArrayList<List<Any?>>()

    fun register(source: SubscriptionSource, options: SubscriptionOptions, callback: Any, provider: Any?) {
        entries.add(listOf(source, options, callback, provider))
    }
}

/** A registry and the handle of its current subscription. */
class SubscriptionHolder(@JvmField val registry: SubscriptionRegistry) {
    @JvmField val currentHandle = AtomicReference<SubscriptionHandle?>()
}

/** The handle of one subscription made on a holder's registry. */
class SubscriptionHandle(@JvmField val holder: SubscriptionHolder, @JvmField val registry: SubscriptionRegistry)
