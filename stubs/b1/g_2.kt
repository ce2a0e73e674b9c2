// Stands in for a Compose node that asks its bring-into-view parent to show a position.
package b1

open class g_2(parent: j2.C0_2?) : j2.C0_2() {
    init {
        this.parent = parent
    }
}
