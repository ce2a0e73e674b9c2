package app.dispatch

/** One frame's step of an animation driver, at the given duration scale. */
class FrameStep(@JvmField val driver: AnimationDriver, @JvmField val durationScale: Float, @JvmField val kind: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? {
        driver.onFrame(frameTimeNanos, durationScale)
        return Unit
    }
}
