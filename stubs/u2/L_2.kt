// Stands in for Compose's text layout result: the laid-out text, each character in a box of fixed size.
package u2

class L_2(text: String, @JvmField val c: Float, @JvmField val d: Float) {
    @JvmField val a = Input(Text(text))

    class Input(@JvmField val a: Text)

    class Text(@JvmField val y: String)

    fun b(i: Int): O1.c_2 = O1.c_2(i * c, 0f, (i + 1) * c, d)
}
