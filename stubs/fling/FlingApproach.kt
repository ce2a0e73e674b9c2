// Stands in for Compose's snap-fling approach: the approach contract, its result and the target animation.
package fling

import animation.AnimState
import animation.FlingSpec
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import scrolling.ScrollHandle

interface FlingApproach {
  suspend fun approach(scope: ScrollHandle, offset: Float, velocity: Float, onRemainingDistanceUpdated: (Float) -> Unit): FlingResult
}

class FlingResult(@JvmField val remainingOffset: Float, @JvmField val state: AnimState)

/**
 * Animates [state] to [target] one 16 ms frame at a time, scrolling [scope] by each step and
 * reporting the distance left to [target]; no step's value passes [cancelOffset] (0: no bound).
 * Stops early when the scroll falls short.
 */
fun animateFling(scope: ScrollHandle, target: Float, cancelOffset: Float, state: AnimState, spec: FlingSpec, onStep: (Float) -> Unit): Any {
  val start = state.value
  var frame = 0
  var consumed = 0f
  do {
    val fraction = min(1f, ++frame * 16f / spec.durationMillis)
    var value = start + (target - start) * fraction
    if (cancelOffset != 0f) value = if (cancelOffset > 0f) min(value, cancelOffset) else max(value, cancelOffset)
    val delta = value - state.value
    val used = scope.scrollBy(delta)
    consumed += used
    state.value += used
    state.velocity = used / 0.016f
    onStep(target - consumed)
  } while (fraction < 1f && abs(used - delta) <= 0.5f)
  return FlingResult(target - consumed, state)
}
