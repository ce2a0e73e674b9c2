// Stands in for Compose's merged runtime lambdas (kind 3: the recomposer's apply observer, which records changed states).
package r1

class m_2(@JvmField val k: Int, @JvmField val a: y0_2) : (Any?, Any?) -> Any? {
    override fun invoke(changed: Any?, snapshot: Any?): Any? {
        synchronized(a.c) {
            if ((a.u.value as v0_2) >= v0_2.Idle) {
                a.b.addAll(changed as Set<*>)
                a.y()
            }
        }
        return Unit
    }
}
