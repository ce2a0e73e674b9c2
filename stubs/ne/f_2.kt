// Stands in for kotlin-reflect's function descriptor: the function's name a.
package ne

class f_2(@JvmField val a: String)
