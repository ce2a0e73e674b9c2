package app.layout

/** A size in dp. */
class DpDimensions(@JvmField val width: Float, @JvmField val height: Float)

/** The composition local keys of layout. */
object LayoutLocals {
    @JvmField val key = Any()
}
