package app.dispatch

/** Drives running animations from frame times: its play time is the time since its first frame, divided by the duration scale. */
class AnimationDriver {
    @JvmField var startNanos = -1L
    @JvmField var playTimeNanos = 0L

    fun onFrame(frameTimeNanos: Long, durationScale: Float) {
        if (startNanos < 0) startNanos = frameTimeNanos
        val elapsed = frameTimeNanos - startNanos
        playTimeNanos = if (durationScale == 0f) Long.MAX_VALUE else (elapsed / durationScale).toLong()
    }
}
