package app.motion

import app.dispatch.AnimatedFloat

/** A target that animates one float. */
class MotionTarget(@JvmField val animatable: AnimatedFloat)
