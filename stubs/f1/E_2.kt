// Stands in for Compose's legacy text-input modifier node, which maps local to screen coordinates.
package f1

open class E_2
