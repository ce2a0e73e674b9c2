package app.richtext

/** A range of a text (packed: start in the high 32 bits). */
class TextRangeValue(@JvmField val packed: Long)

/** A link to a URL in a text. */
class UrlLink(@JvmField val url: String)

/** A range of a text that an item, such as a link, annotates. */
class AnnotationRange(@JvmField val item: Any?, @JvmField val start: Int, @JvmField val end: Int)

/** The styles of a link. */
class LinkStyles(@JvmField val color: Int, @JvmField val underline: Boolean)
