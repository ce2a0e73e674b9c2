// Stands in for Compose's merged handles (kind 2: the handle that unregisters a snapshot apply observer).
package A

class A0_2(@JvmField val k: Int, @JvmField val a: Any?) {
    fun g() {
        synchronized(G1.o_2.c) { G1.o_2.h -= a }
    }
}
