// Stands in for Compose's anchored-draggable state under its renamed name: anchors, values, offset and velocity.
package D5

class b_2(initialValue: Any?, @JvmField val y: (Any?) -> Boolean, private val anchors: c_2) {
    @JvmField val Z: Any = r1.a0_2(initialValue)
    @JvmField val l0: Any = r1.a0_2(null)
    @JvmField val k0: Any = r1.f0_2(0f)
    @JvmField var offset = Float.NaN
    @JvmField var settledValue: Any? = initialValue
    @JvmField val n0: Any = H0.n_2(this)

    fun q() = anchors

    fun B(value: Any?) {
        settledValue = value
    }
}

/** The anchors: f gives the offset of a value. */
class c_2(private val positions: Map<Any?, Float>) {
    fun f(value: Any?) = positions[value] ?: Float.NaN
}
