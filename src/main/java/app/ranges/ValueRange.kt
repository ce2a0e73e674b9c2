package app.ranges

/** A closed range of float values. */
class ValueRange(@JvmField val start: Float, @JvmField val endInclusive: Float)
