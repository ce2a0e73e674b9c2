package app.dispatch

/** A tween: how long an animation runs. */
class MotionSpec(@JvmField val durationMillis: Int)
