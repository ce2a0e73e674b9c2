// Stands in for Compose's node traversal helpers: h finds the nearest ancestor with a traversal key.
package j2

object l {
    @JvmStatic
    fun h(node: C0_2, key: Any?): C0_2? = generateSequence(node.parent) { it.parent }.firstOrNull { it.traverseKey() == key }
}
