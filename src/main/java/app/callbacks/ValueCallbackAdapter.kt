package app.callbacks

import app.lazy.LazyItemProvider
import app.lifecycle.LifecycleHost
import kotlin.jvm.internal.Ref

/** The callback a subscription delivers to: its host, item provider and handle cell. */
class ValueCallbackAdapter(
    @JvmField val host: LifecycleHost,
    @JvmField val provider: LazyItemProvider,
    @JvmField val handleRef: Ref.ObjectRef<Any?>,
    @JvmField val kind: Int,
)
