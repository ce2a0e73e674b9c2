package app.bounds

import app.ranges.ValueRange

/** A style bound to the range of values it applies to. */
class BoundValue(@JvmField val range: ValueRange, @JvmField val style: Any?)
