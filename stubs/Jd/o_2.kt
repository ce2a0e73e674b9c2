// Stands in for a set of Vd.e_2 elements: N adds one, O removes one, each telling whether the set changed.
package Jd

class o_2 {
    @JvmField val a = LinkedHashSet<Vd.e_2>()

    fun N(element: Vd.e_2): Boolean = a.add(element)

    fun O(element: Vd.e_2): Boolean = a.remove(element)
}
