// Stands in for Compose's text-field measuring: the size of one default line of text, packed as width and height.
package V0

import kotlin.math.ceil

object o0_2 {
    @JvmStatic fun b(size: Float, density: Float, resolver: Any?): Long {
        val px = ceil(size * density).toLong()
        return (px shl 32) or px
    }
}
