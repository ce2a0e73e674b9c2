// Stands in for kotlinx's MutableStateFlow under its renamed name: hands on to the real one (l is compareAndSet).
package Ee

import kotlinx.coroutines.flow.MutableStateFlow

class b0_2(initial: Any?) {
    @JvmField val a = MutableStateFlow(initial)

    val value: Any? get() = a.value

    fun l(expect: Any?, update: Any?): Boolean = a.compareAndSet(expect, update)
}
