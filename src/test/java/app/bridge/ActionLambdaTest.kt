package app.bridge

import app.camera.RetryableException
import app.collections.AnimatedValueList
import app.coroutine.Builders
import app.coroutine.TaskScope
import app.coroutines.*
import app.datastore.PreferenceEditor
import app.datastore.PreferenceKey
import app.dispatch.*
import app.functions.Action0
import app.intrinsics.*
import app.layout.LayoutConfig
import app.lazy.*
import app.lifecycle.LifecycleHost
import app.measure.MeasureResult
import app.media.ImageReaderHandle
import app.placeables.PlaceablesArray
import app.preferences.PreferenceKeys
import app.resources.CloseableResource
import app.resources.ResultCallback
import app.state.AnimationValueHolder
import app.state.EffectScope
import app.state.ValueState
import app.subscription.*
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class ActionLambdaTest {
    @Test
    fun captureOutcomeSettlesRequestUnlessResetRelaunchesIt() = runBlocking {
        val owner = captureOwner(this)
        val task = CaptureTask()
        val request = captureRequest()
        Builders.launch(owner.host.scope, null, null, PropertyTable(owner, task, request, null), 3)
        yield()
        val first = owner.pendingRequests.poll().deferred
        first.completeExceptionally(RetryableException(3, "reset", null))
        yield()
        assertNotSame(first, owner.pendingRequests.poll().deferred)
        assertTrue(request.result.isActive)
        task.deferred.complete("picture")
        assertEquals("picture", request.result.await())
        val (failed, cancelled) = captureRequest() to captureRequest()
        ActionLambda(owner, task.deferred, failed, task, 0).invoke(IllegalStateException("lost"))
        ActionLambda(owner, task.deferred, cancelled, task, 0).invoke(kotlinx.coroutines.CancellationException())
        assertEquals("lost", failed.result.getCompletionExceptionOrNull()!!.message)
        assertTrue(cancelled.result.isCancelled)
    }

    @Test
    fun animationFrameClampsValueToBoundsAndStops() {
        val entry = StateFlowEntry(0f, 0f, 10f)
        val slot = MutableStateSlot(0f)
        val changed = BooleanRef()
        val inside = AnimationScope(ValueState(4f))
        ActionLambda(entry, slot, null, changed, 1).invoke(inside)
        assertEquals(4f, entry.internalState.valueState.value)
        assertTrue(inside.isRunning)
        val beyond = AnimationScope(ValueState(12f))
        ActionLambda(entry, slot, null, changed, 1).invoke(beyond)
        assertEquals(listOf(10f, 10f), listOf(entry.internalState.valueState.value, slot.valueState.value))
        assertFalse(beyond.isRunning)
        assertTrue(changed.element)
    }

    @Test
    fun timelineFrameAdvancesValuesByScaledPlayTime() {
        val timeline = AnimationTimeline()
        val value = AnimatedValue(timeline, FloatTween(0f, 10f, 100L))
        val step = ActionLambda(AnimationValueHolder(null), timeline, FloatRef(), TaskScope(DurationScale(2f)), 2)
        step.invoke(1000L)
        step.invoke(1100L)
        assertEquals(listOf(5f, true), listOf(value.valueState.value, timeline.isRunning.value))
        step.invoke(1200L)
        assertEquals(listOf(10f, false), listOf(value.valueState.value, timeline.isRunning.value))
        val paused = AnimatedValue(AnimationTimeline(), FloatTween(0f, 3f, 100L))
        ActionLambda(AnimationValueHolder(null), paused.transition, FloatRef(), TaskScope(DurationScale(0f)), 2).invoke(0L)
        assertEquals(3f, paused.valueState.value)
    }

    @Test
    fun recordsDatesAndEvictsTheSmallestAtTheCap() {
        val editor = PreferenceEditor()
        val dates = PreferenceKey("dates")
        editor.put(PreferenceKey("old"), setOf("2000-01-01", "2001-01-01"))
        editor.put(PreferenceKeys.COUNT_KEY, 29L)
        assertNull(ActionLambda(PreferenceKeys(), "2024-01-02", "dates", dates, 3).invoke(editor))
        assertEquals(setOf("2001-01-01"), editor.get(PreferenceKey("old")))
        assertEquals(listOf(29L, "2024-01-02"), listOf(editor.get(PreferenceKeys.COUNT_KEY), editor.get(PreferenceKeys.LAST_DATE_KEY)))
        val other = PreferenceKey("other")
        ActionLambda(PreferenceKeys(), "2024-01-02", "other", other, 3).invoke(editor)
        assertEquals(listOf(setOf<String>(), setOf("2024-01-02")), listOf(editor.get(dates), editor.get(other)))
    }

    @Test
    fun decayStepConsumesDeltasUntilLeftoverOrThreshold() {
        val consumed = FloatRef()
        val step = ActionLambda(consumed, DecayEstimator(0f, 0f, 100f), SpringSpec(), ThresholdCallback(50f), 4)
        val scopes = listOf(30f, 60f, 200f).map { AnimationScope(ValueState(it)) }
        scopes.forEach { step.invoke(it) }
        assertEquals(listOf(true, false, false), scopes.map { it.isRunning })
        assertEquals(60f, consumed.element)
    }

    @Test
    fun measureStepSumsMainAxisSizesAndStopsCounting() {
        val sizes = ArrayList<Int>()
        val counter = IntRef()
        val result = MeasureResult(PlaceablesArray(longArrayOf(3L shl 32 or 4L, 5L shl 32 or 6L)))
        ActionLambda(sizes, counter, listOf(1), 0, LayoutConfig(Orientation.Vertical)).invoke(result)
        ActionLambda(sizes, counter, listOf(1), 0, LayoutConfig(Orientation.Horizontal)).invoke(result)
        assertEquals(listOf(10, 8), sizes)
        assertEquals(1, counter.element)
    }

    @Test
    fun effectSubscribesActiveHolderOnce() {
        val active = LazyStateHolder(LifecycleHost(true), LazyItemProvider(), LazyItemProvider())
        val holder = SubscriptionHolder(SubscriptionRegistry())
        assertTrue(ActionLambda(active, holder, SubscriptionSource(), SubscriptionOptions(), 6).invoke(EffectScope()) is LazyResult)
        assertSame(holder.currentHandle.get(), active.subscription)
        val inactive = LazyStateHolder(LifecycleHost(false), LazyItemProvider(), LazyItemProvider())
        ActionLambda(inactive, holder, SubscriptionSource(), SubscriptionOptions(), 6).invoke(EffectScope())
        assertEquals(listOf(1, null), listOf(holder.registry.entries.size, inactive.subscription))
    }

    @Test
    fun readerHandOffClosesUnlessVetoedAndDelivers() {
        val callback = ResultCallback()
        val resource = CloseableResource()
        val (kept, closed) = ImageReaderHandle() to ImageReaderHandle()
        ActionLambda(Action0 { null }, Action0 { false }, callback, resource, 7).invoke(kept)
        ActionLambda(Action0 { null }, null, callback, resource, 7).invoke(closed)
        assertEquals(listOf(false, true), listOf(kept.isClosed, closed.isClosed))
        assertSame(resource, callback.received)
    }
}
