// Stands in for a Compose node that asks its bring-into-view parent to show a position.
package b1

open class g_2(parent: j2.ModifierNode?) : j2.ModifierNode(parent)
