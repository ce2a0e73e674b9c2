// Stands in for Compose's clickable node: its interaction sink t0, its key presses H0_3 and its current press J0.
package C0

import androidx.collection.MutableLongObjectMap

open class g_2(@JvmField var t0: MutableList<Any?>? = null) : j2.C0_2() {
    @JvmField val H0_3 = MutableLongObjectMap<J0.n_2>()
    @JvmField var J0: J0.n_2? = null

    /** Focus gained: sets up the interaction sink when there is none. */
    fun r1() {
        if (t0 == null) t0 = ArrayList()
    }

    /** Focus lost, after the presses are cancelled: a hook for subclasses. */
    open fun s1() {}
}
