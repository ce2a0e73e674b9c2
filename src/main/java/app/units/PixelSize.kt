package app.units

import android.util.Size

/** A size in whole pixels. */
class PixelSize(@JvmField val size: Size)
