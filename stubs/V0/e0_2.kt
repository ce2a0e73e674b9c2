// Stands in for Compose's legacy text-field state: its text delegate, focus and open input session.
package V0

class e0_2(@JvmField val a: Delegate) {
    @JvmField var d = false
    @JvmField var j: z2.y_2? = null

    /** The text's style size, density and font resolver. */
    class Delegate(@JvmField val b: Float, @JvmField val g: Float, @JvmField val h: Any?)
}
