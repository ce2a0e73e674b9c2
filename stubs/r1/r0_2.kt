// Stands in for Compose's recompose scope: whether it is invalid, and how often it was recomposed.
package r1

class r0_2 : s0_2 {
    @JvmField var a = false
    @JvmField var b = 0

    override fun c() {
        a = true
    }
}
