/*
 * Unit tests that build ActionLambda from captured objects, mostly with a trailing index, and
 * invoke it once per case, then check the state it writes back. The cases cover capture requests,
 * clamped and timed animation values, stored dates, scroll consumption, measured sizes,
 * subscriptions and image readers.
 */
package app.bridge

import app.camera.RetryableException
import app.coroutine.Builders
import app.coroutine.TaskScope
import app.coroutines.*
import app.datastore.PreferenceEditor
import app.datastore.PreferenceKey
import app.dispatch.*
import app.layout.LayoutConfig
import app.lazy.*
import app.lifecycle.LifecycleHost
import app.measure.MeasureResult
import app.media.ImageReaderHandle
import app.placeables.PlaceablesArray
import app.preferences.PreferenceKeys
import app.resources.*
import app.state.*
import app.subscription.*
import kotlin.jvm.internal.Ref.*
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActionLambdaTest {
    @Test
    fun captureOutcomeSettlesRequestUnlessResetRelaunchesIt() = runBlocking {
        val owner = captureOwner(this)
        val (task, request) = CaptureTask() to captureRequest()
        Builders.launch(owner.host.scope, null, null, PropertyTable(owner, task, request, null), 3)
        yield()
        // After the yield, the launched work has queued a pending request. Failing its deferred
        // with a RetryableException must queue a new request and leave request.result active until
        // task.deferred completes.
        val first = owner.pendingRequests.poll().deferred
        first.completeExceptionally(RetryableException(3, "reset", null))
        yield()
        assertNotSame(first, owner.pendingRequests.poll().deferred)
        assertTrue(request.result.isActive)
        task.deferred.complete("picture")
        assertEquals("picture", request.result.await())
        val (failed, cancelled) = captureRequest() to captureRequest()
        // Index 0 settles the request from the throwable it is given: a plain exception fails it
        // with that message, and a CancellationException cancels it.
        ActionLambda(owner, first, failed, task, 0).invoke(IllegalStateException("lost"))
        ActionLambda(owner, first, cancelled, task, 0).invoke(CancellationException())
        assertEquals(listOf("lost", true), listOf(failed.result.getCompletionExceptionOrNull()!!.message, cancelled.result.isCancelled))
    }

    @Test
    fun animationFrameClampsValueToBoundsAndStops() {
        val entry = StateFlowEntry(0f, 0f, 10f)
        val slot = MutableStateSlot(0f)
        val changed = BooleanRef()
        // Frame values 4 and 12 are tested against bounds 0 to 10. Per the expected results, 4
        // keeps running, while 12 is clamped to 10, stops and sets changed.
        val scopes = listOf(4f, 12f).map { AnimationScope(ValueState(it)) }
        scopes.forEach { ActionLambda(entry, slot, null, changed, 1).invoke(it) }
        assertEquals(listOf(10f, 10f, true, false, true), listOf(entry.internalState.valueState.value, slot.valueState.value) + scopes.map { it.isRunning } + changed.element)
    }

    @Test
    fun timelineFrameAdvancesValuesByScaledPlayTime() {
        val timeline = AnimationTimeline()
        val value = AnimatedValue(timeline, FloatTween(0f, 10f, 100L))
        val step = ActionLambda(AnimationValueHolder(null), timeline, FloatRef(), TaskScope(MotionScale(2f)), 2)
        // With MotionScale 2f, frames at 1000, 1100 and 1200 expect 0, 5 and 10. The first frame
        // sets the start, and 100 elapsed counts as 50 of the tween's 100; the last frame ends the
        // timeline.
        val seen = listOf(1000L, 1100L, 1200L).map { step.invoke(it); listOf(value.valueState.value, timeline.isRunning.value) }
        val paused = AnimatedValue(AnimationTimeline(), FloatTween(0f, 3f, 100L))
        // A scale of 0f is expected to jump straight to the tween's end value, 3f, on the first
        // frame.
        ActionLambda(AnimationValueHolder(null), paused.transition, FloatRef(), TaskScope(MotionScale(0f)), 2).invoke(0L)
        assertEquals(listOf(listOf(0f, true), listOf(5f, true), listOf(10f, false), 3f), seen + paused.valueState.value)
    }

    @Test
    fun recordsDatesAndEvictsTheSmallestAtTheCap() {
        val editor = PreferenceEditor()
        val (dates, other, old) = listOf("dates", "other", "old").map { PreferenceKey(it) }
        editor.put(old, setOf("2000-01-01", "2001-01-01"))
        // At a count of 29, recording a date leaves the count at 29 and removes 2000-01-01 from
        // the old set.
        editor.put(PreferenceKeys.COUNT_KEY, 29L)
        assertNull(ActionLambda(PreferenceKeys(), "2024-01-02", "dates", dates, 3).invoke(editor))
        assertEquals(listOf(setOf("2001-01-01"), 29L, "2024-01-02"), listOf(editor.get(old), editor.get(PreferenceKeys.COUNT_KEY), editor.get(PreferenceKeys.LAST_DATE_KEY)))
        // Recording the same date under other leaves dates empty.
        ActionLambda(PreferenceKeys(), "2024-01-02", "other", other, 3).invoke(editor)
        assertEquals(listOf(setOf<String>(), setOf("2024-01-02")), listOf(editor.get(dates), editor.get(other)))
    }

    @Test
    fun decayStepConsumesDeltasUntilLeftoverOrThreshold() {
        val consumed = FloatRef()
        val step = ActionLambda(consumed, DecayEstimator(scrolling.ScrollPosition(100f)), SpringSpec(), ThresholdCallback(50f), 4)
        val scopes = listOf(30f, 60f, 200f).map { AnimationScope(ValueState(it)).also { s -> step.invoke(s) } }
        // Values 30, 60 and 200 are run with position 100 and threshold 50; only 30 keeps the step
        // running, and consumed ends at 60.
        assertEquals(listOf(true, false, false, 60f), scopes.map { it.isRunning } + consumed.element)
    }

    @Test
    fun measureStepSumsMainAxisSizesAndStopsCounting() {
        val (sizes, counter) = ArrayList<Int>() to IntRef()
        // Each placeable packs one size in the high 32 bits and one in the low 32. In
        // Orientation.values() order, one orientation sums the low halves, 4 + 6 = 10, and the
        // other the high halves, 3 + 5 = 8.
        val result = MeasureResult(PlaceablesArray(longArrayOf(3L shl 32 or 4L, 5L shl 32 or 6L)))
        Orientation.values().forEach { ActionLambda(sizes, counter, listOf(1), 0, LayoutConfig(it)).invoke(result) }
        assertEquals(listOf(10, 8, 1), sizes + counter.element)
    }

    @Test
    fun effectSubscribesActiveHolderOnce() {
        val holder = SubscriptionHolder(SubscriptionRegistry())
        val (active, inactive) = listOf(true, false).map { LazyStateHolder(LifecycleHost(it), LazyItemProvider(), LazyItemProvider()) }
        // Only the holder whose LifecycleHost was built with true gets the current handle, and the
        // registry ends with a single entry.
        val results = listOf(active, inactive).map { ActionLambda(it, holder, SubscriptionSource(), SubscriptionOptions(), 6).invoke(EffectScope()) }
        assertTrue(results.all { it is LazyResult })
        assertEquals(listOf(holder.currentHandle.get(), null, 1), listOf(active.subscription, inactive.subscription, holder.registry.entries.size))
    }

    @Test
    fun readerHandOffClosesUnlessVetoedAndDelivers() {
        val (callback, resource) = ResultCallback() to CloseableResource()
        // A veto that returns false leaves the reader open, a null veto closes it, and the
        // callback receives the resource in both cases.
        val readers = listOf({ false }, null).map { veto -> ImageReaderHandle().also { ActionLambda({ null }, veto, callback, resource, 7).invoke(it) } }
        assertEquals(listOf(false, true, resource), readers.map { it.isClosed } + callback.received)
    }
}
