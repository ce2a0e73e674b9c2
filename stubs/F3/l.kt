// Stands in for Compose's snapshot observation manager base: drops a channel's reads, clears all reads, disposes.
package F3

abstract class l {
    abstract fun Q0(channel: Any?)

    abstract fun R0()

    abstract fun Y0()
}
