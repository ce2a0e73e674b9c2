package app.coords

import app.geometry.Bounds

/** Where a child wants to be seen, in its own coordinates; null once it is gone. */
class RectSource(@JvmField var bounds: Bounds?)
