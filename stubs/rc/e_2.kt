// Stands in for a property key: the property's name a.
package rc

class e_2(@JvmField val a: String)
