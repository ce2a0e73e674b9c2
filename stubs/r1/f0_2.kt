// Stands in for Compose's snapshot float state: holds a float and reports its reads and writes to the snapshot.
package r1

class f0_2(private var v: Float) {
    fun e(): Float = v.also { G1.o_2.read(this) }

    fun h(value: Float) {
        if (value != v) {
            v = value
            G1.o_2.write(this)
        }
    }
}
