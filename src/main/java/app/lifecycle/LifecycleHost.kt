package app.lifecycle

/** Told when its owner is destroyed. */
interface DestroyListener {
    fun onDestroy(owner: Any?)
}

/** Something with a lifecycle that is active until it is destroyed. */
class LifecycleHost(@JvmField var active: Boolean) : DestroyListener {
    override fun onDestroy(owner: Any?) {
        active = false
    }
}
