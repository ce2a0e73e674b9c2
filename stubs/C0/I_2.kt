// Stands in for Compose's merged text-field lambdas (kind 3: open the input when the field becomes writable and is focused, else end it).
package C0

class I_2(
    @JvmField val a: V0.e0_2,
    @JvmField val b: z2.y_2,
    @JvmField val c: j1.W_2,
    @JvmField val d: z2.j_2,
    @JvmField val k: Int,
) : Ee.i_2 {
    override fun j(value: Any?, c: Any?): Any? {
        if (value == true && a.d) {
            b.a = this.c
            a.j = b
        } else {
            V0.a0_2.p(a)
        }
        return Unit
    }
}
