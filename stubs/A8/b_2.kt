// Stands in for Kotlin's merged runtime exceptions (an unmatched when branch, a Nothing value that returned).
package A8

class b_2(@JvmField val k: Int) : RuntimeException()
