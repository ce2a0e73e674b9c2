// Stands in for kotlinx.collections.immutable's ordered-set links: the previous and the next element.
package A1

class a_2(@JvmField val a: Any?, @JvmField val b: Any?)
