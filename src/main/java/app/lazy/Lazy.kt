package app.lazy

import app.lifecycle.LifecycleHost
import app.subscription.SubscriptionHandle

/** Supplies the items a subscription delivers. */
class LazyItemProvider

/** What an effect gives back once it has run. */
class LazyResult

/** A lazily started subscription: active while its host is, holding the handle once subscribed. */
class LazyStateHolder(
    @JvmField val lifecycleHost: LifecycleHost,
    @JvmField val primaryProvider: LazyItemProvider,
    @JvmField val secondaryProvider: LazyItemProvider,
) {
    @JvmField var subscription: SubscriptionHandle? = null

    fun isActive() = lifecycleHost.active
}
