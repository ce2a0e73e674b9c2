// Stands in for Compose's text-field state: d() is its text layout, none until a renderer lays it out.
package V0

open class e0_2 {
    @JvmField var layout: Any? = null

    fun d(): Any? = layout
}
