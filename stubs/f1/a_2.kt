// Stands in for Compose's local-to-screen function reference on a text-input node.
package f1

class a_2(@JvmField val a: E_2)
