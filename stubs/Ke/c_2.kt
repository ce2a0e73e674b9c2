// Stands in for kotlinx's Mutex under its renamed name: hands on to the real one (d locks, f unlocks).
package Ke

import kotlinx.coroutines.sync.Mutex

class c_2 : a_2() {
    @JvmField val a = Mutex()

    fun d(c: Any?): Any? = Be.s(c) { a.lock(null) }

    fun f(owner: Any?) {
        a.unlock(owner)
    }
}
