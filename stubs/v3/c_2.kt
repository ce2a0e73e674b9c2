// Stands in for AndroidX DataStore's edit step: runs the transform on a mutable copy of the preferences.
package v3

import kotlin.coroutines.Continuation

class c_2(@JvmField val a: Function2<*, *, *>, completion: Continuation<*>?, kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(preferences: Any?, completion: Any?): Any? = Xc.runBlock(completion) {
        b_2(HashMap((preferences as b_2).a)).also { Xc.callBlock(a, it) }
    }
}
