package app.density

import android.util.SizeF
import app.layout.DpDimensions

/** Converts dp sizes to pixels at a screen density. */
class DensityScope(@JvmField val density: Float) {
    fun toPixelSize(size: DpDimensions): SizeF = SizeF(size.width * density, size.height * density)
}
