// Stands in for Compose's TextFieldPreparedSelection: the selection f and text g that a key command changes.
package j1

class O_2(value: z2.x_2, @JvmField val mapping: Any?, @JvmField val layout: Any?, @JvmField val state: TextPreparedSelectionState) {
    @JvmField var f: Long = value.b
    @JvmField var g: String = value.a
}
