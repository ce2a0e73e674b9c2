// Stands in for the suspend wrapper of a Java edit callback: calls [a] with the preferences.
package A

import kotlin.coroutines.Continuation

class O0_2(@JvmField val a: Function1<*, *>?, completion: Continuation<*>?, kind: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(preferences: Any?, completion: Any?): Any? = (a as Function1<Any?, Any?>).invoke(preferences)
}
