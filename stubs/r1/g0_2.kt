// Stands in for Compose's snapshot int state: holds an int and reports its reads and writes to the snapshot.
package r1

class g0_2(private var v: Int) : Z_2 {
    override fun e(): Int = v.also { G1.o_2.read(this) }

    override fun h(value: Int) {
        if (value != v) {
            v = value
            G1.o_2.write(this)
        }
    }
}
