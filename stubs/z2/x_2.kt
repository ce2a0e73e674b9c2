// Stands in for Compose's TextFieldValue: the text and its packed selection range.
package z2

class x_2(@JvmField val a: String, @JvmField val b: Long)
