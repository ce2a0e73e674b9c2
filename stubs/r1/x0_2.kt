// Stands in for Compose's recompose loop: each frame recomposes the invalid scopes of the known compositions, until none is left.
package r1

class x0_2(@JvmField val a: y0_2) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, clock: Any?, c: Any?): Any? = Be.s(c) {
        while (true) {
            val invalid = a.D().flatMap { it.i0.X }.filterIsInstance<r0_2>().filter { it.a }
            if (invalid.isEmpty()) break
            (clock as k2.M_2).a()
            invalid.forEach { it.a = false; it.b++ }
        }
        Unit
    }
}
