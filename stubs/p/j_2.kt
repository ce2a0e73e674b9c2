// Stands in for Compose's snapshot-flow read tracker: computes a value through its observer, which watches what it reads.
package p

class j_2(@JvmField val k: Int) {
    @JvmField var y: Any? = null

    fun c(channel: De.k, f: Function0<Any?>): Any? = (y as r1.G0_2).a(channel, f)
}
