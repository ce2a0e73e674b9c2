// Stands in for the traversal key of Compose's bring-into-view parent.
package c1

object g_2 {
    @JvmField val a = Any()
}
