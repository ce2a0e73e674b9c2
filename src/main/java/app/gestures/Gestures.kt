package app.gestures

/** A gesture with its position. */
class GestureEvent(@JvmField val x: Float, @JvmField val y: Float)

/** Hands gestures to its callback. */
class GestureHandler(@JvmField val callback: (GestureEvent) -> Any?)
