package app.editing

import app.richtext.TextRangeValue

/**
 * Text with its selection and optional composition, both packed ranges (start in the high 32 bits).
 * The last four parameters are the highlight, two extras and the mask of defaulted ones; none is kept.
 */
class TextValue(
    @JvmField val text: CharSequence,
    @JvmField val selection: Long,
    @JvmField val composition: TextRangeValue?,
    highlight: Any?,
    extra: Any?,
    extra2: Any?,
    mask: Int,
) : CharSequence by text {
    override fun toString() = text.toString()
}
