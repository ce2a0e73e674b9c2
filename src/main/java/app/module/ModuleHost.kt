package app.module

import expo.modules.kotlin.ModuleRegistry
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex

/** Hosts the modules of an owner: ready once set up, torn down once under destroyLock. */
class ModuleHost(@JvmField val owner: Any?, @JvmField val registry: ModuleRegistry) {
    @JvmField val destroyLock = Mutex()
    @JvmField val ready = CompletableDeferred<Unit>()
    @JvmField val listeners: Any = ArrayList<Any>()

    fun cleanup() = (listeners as ArrayList<*>).clear()
}
