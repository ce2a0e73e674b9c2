package app.measure

import app.placeables.PlaceablesArray

/** What measuring a layout gave: its placeables, or null when it has none. */
class MeasureResult(@JvmField val placeables: PlaceablesArray?)
