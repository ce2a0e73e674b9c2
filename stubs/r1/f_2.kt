// Stands in for Compose's snapshot-flow builder: a flow whose collection runs the app's merged suspend lambda (default kind).
package r1

object f_2 {
    @JvmStatic fun C(block: Function0<Any?>): Flow = Flow(block)

    class Flow(@JvmField val a: Function0<Any?>) {
        fun b(collector: Ee.i_2, c: Any?): Any? = H0.r1_2(a, null).invoke(collector, c)
    }
}
