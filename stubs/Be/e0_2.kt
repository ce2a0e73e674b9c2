// Stands in for kotlinx.coroutines' Incomplete job state: e() is active, f() is its node list or null.
package Be

interface e0_2 {
    fun e(): Boolean
    fun f(): w0?
}
