// Stands in for Compose's TextFieldValue: text a and packed selection b; a(...) is its copy.
package z2

class x_2(@JvmField val a: String, @JvmField val b: Long) {
    companion object {
        /** copy with defaults: mask bit 1 keeps the text, bit 2 the selection. */
        @JvmStatic
        fun a(value: x_2, text: String, selection: Long, mask: Int): x_2 =
            x_2(if (mask and 1 != 0) value.a else text, if (mask and 2 != 0) value.b else selection)
    }
}
