package app.dispatch

import app.collections.AnimatedValueList
import app.state.ValueState
import kotlin.coroutines.CoroutineContext

/** One running animation frame: its current value, and whether it should go on. */
class AnimationScope(@JvmField val valueState: ValueState) {
    @JvmField var isRunning = true

    fun cancelAnimation() {
        isRunning = false
    }
}

/** A state that an animation writes its value into. */
class MutableStateSlot(value: Any?) {
    @JvmField val valueState = ValueState(value)
}

/** A float animated within bounds; internalState follows the running animation. */
class StateFlowEntry(value: Float, private val lowerBound: Float, private val upperBound: Float) {
    @JvmField val internalState = MutableStateSlot(value)

    fun clampToBounds(value: Any?): Any = (value as Float).coerceIn(lowerBound, upperBound)
}

/** A float animation from initialValue to targetValue over durationNanos, in a straight line. */
class FloatTween(private val initialValue: Float, @JvmField val targetValue: Float, private val durationNanos: Long) {
    fun isFinishedAtNanos(playTimeNanos: Long) = playTimeNanos >= durationNanos

    fun valueAtNanos(playTimeNanos: Long): Any =
        if (isFinishedAtNanos(playTimeNanos)) targetValue
        else initialValue + (targetValue - initialValue) * playTimeNanos / durationNanos
}

/** A set of values that animate together from one start time; isRunning is false once all end. */
class AnimationTimeline {
    @JvmField var startTimeNanos = Long.MIN_VALUE
    @JvmField val animations = AnimatedValueList()
    @JvmField val isRunning = ValueState(false)
    @JvmField val refreshNeeded = ValueState(false)
}

/** One value of a timeline with the animation that drives it. */
class AnimatedValue(@JvmField val transition: AnimationTimeline, @JvmField val animation: FloatTween) {
    @JvmField val valueState = ValueState(null)
    @JvmField var startOnNextFrame = true
    @JvmField var isFinished = false
    @JvmField var playTimeOffset = 0L

    init {
        transition.animations.add(this)
    }
}

object AnimationUtils {
    @JvmStatic fun updateState(scope: AnimationScope, state: MutableStateSlot) {
        state.valueState.value = scope.valueState.value
    }

    @JvmStatic fun durationScale(context: CoroutineContext) = MotionScale.scaleFrom(context)
}
