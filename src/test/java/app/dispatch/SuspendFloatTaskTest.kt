/*
 * Runs SuspendFloatTask inside runBlocking with a FrameClock in the context, starting each task
 * directly on the raw continuation. One test checks that a driver's play time advances while the
 * job runs and stops once the job is cancelled. The other checks that a target has reached its end
 * value by the time the suspending call returns.
 */
package app.dispatch

import app.motion.MotionTarget
import app.coroutines.SharedHolder
import app.runtime.FrameClock
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SuspendFloatTaskTest {
    @Test
    fun stepsDriverEachFrameWhileScopeIsActive() = runBlocking(FrameClock() + MotionScale(0.5f)) {
        val driver = AnimationDriver()
        val job = launch { suspendCoroutineUninterceptedOrReturn<Any?> { c -> SuspendFloatTask(driver, c).invoke(this, c) } }
        delay(200)
        job.cancelAndJoin()
        // After 200 ms of running, more than 100 ms of play time is expected, and it must not
        // change during the 50 ms after cancelAndJoin.
        val played = driver.playTimeNanos
        delay(50)
        assertTrue(played > 100_000_000L)
        assertEquals(played, driver.playTimeNanos)
    }

    @Test
    fun animatesTargetToValue() = runBlocking(FrameClock()) {
        val target = MotionTarget(AnimatedFloat(0f))
        suspendCoroutineUninterceptedOrReturn<Any?> { c -> SuspendFloatTask(target, 4f, SharedHolder.defaultSpec, c).invoke(this, c) }
        assertEquals(4f, target.animatable.value)
    }
}
