// Stands in for Compose's lazy-layout event that carries a value a for the handler.
package H

class j_2(@JvmField val a: Any?) : p_2
