// Stands in for Compose's Offset: the packed position a.
package O1

class b_2(@JvmField val a: Long)
