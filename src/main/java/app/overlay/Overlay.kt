package app.overlay

import app.bounds.BoundValue
import app.runtime.ValueState

/** Where a host's range comes from: a state holding a ValueRange. */
class HostConfig(@JvmField val source: ValueState)

class OverlayHost(@JvmField val config: HostConfig)

class OverlayStyle(@JvmField val color: Int)

class OverlayLayout(@JvmField val host: OverlayHost, @JvmField val style: OverlayStyle, @JvmField val bound: BoundValue)
