// Stands in for Compose's CommitTextCommand: text a, cursor position b relative to it.
package z2

class a_2(@JvmField val a: String, @JvmField val b: Int)
