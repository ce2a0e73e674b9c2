package app.layout

import app.coroutines.Orientation

/** How a row or column lays out its children. */
class LayoutConfig(@JvmField val orientation: Orientation)
