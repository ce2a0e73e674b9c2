// Stands in for Compose's mutable state: holds a value and reports its reads and writes to the snapshot.
package r1

class a0_2(private var v: Any?) {
    var value: Any?
        get() = v.also { G1.o_2.read(this) }
        set(n) {
            if (n != v) {
                v = n
                G1.o_2.write(this)
            }
        }
}
