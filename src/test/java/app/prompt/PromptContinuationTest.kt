/*
 * Exercises PromptContinuation, a suspend block whose trailing int selects what it does. The
 * behaviours include running a task while holding a flag, waiting out a snackbar, emitting or
 * collecting values, draining a channel, printing, switching a torch, editing or reading
 * preferences, and prompting for biometrics. Most tests pass a block to the run helper inside
 * runTest, whose virtual clock lets timed waits finish at once, and then check the result or
 * fakes. Kind 4 blocks over a list act as sources for other kinds. The biometric tests call invoke
 * directly and drive the shadow prompt and the main looper to resume the continuation.
 */
package app.prompt

import android.app.Activity
import android.app.KeyguardManager
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.Looper
import com.facebook.react.bridge.ReactApplicationContext
import expo.modules.print.PrintOptions
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.Cipher
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.advanceUntilIdle
import kotlinx.coroutines.test.currentTime
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
@Suppress("UNCHECKED_CAST")
class PromptContinuationTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * runTest hands back no value, so the block's result is captured in out and returned once the
     * test scope completes.
     */
    private fun run(block: PromptContinuation, arg: Any? = null): Any? {
        var out: Any? = null
        runTest { out = Xc.callBlock(block, arg) }
        return out
    }

    /**
     * Returns the exception the block throws, and fails with AssertionError if the block completes
     * normally.
     */
    private fun failure(block: PromptContinuation): Throwable =
        runCatching { run(block) }.exceptionOrNull() ?: throw AssertionError("no failure")

    /**
     * Builds visuals with the text Saved, an optional action label and the given duration; the
     * timeout test compares virtual time across these.
     */
    private fun snackbar(duration: X6_2.Duration, action: String? = null) =
        X6_2(X6_2.Visuals("Saved", action, duration), Be.m_2(1, Continuation<Any?>(EmptyCoroutineContext) {}))

    /**
     * Runs the block as the body of a flow and gathers what it emits; runCatching followed by
     * getOrThrow passes any failure straight back to the caller.
     */
    private fun collect(block: PromptContinuation) = runCatching {
        var out: List<Any?>? = null
        runTest { out = flow(block as suspend FlowCollector<Any?>.() -> Unit).toList() }
        out
    }.getOrThrow()

    @Test
    fun userInputMutationHoldsAnimatedFlagWhileTaskRuns() = runTest {
        val host = U6_2(null)
        // The inner kind 1 block waits on a short item; runCurrent starts it without advancing
        // virtual time.
        launch { Xc.callBlock(PromptContinuation(host, PromptContinuation(snackbar(X6_2.Duration.Short), null, null, 1), null), null) }
        runCurrent()
        // The host flag is true while that task is suspended and false once advanceUntilIdle lets
        // it finish.
        assertEquals(true, host.r0.value)
        advanceUntilIdle()
        assertEquals(false, host.r0.value)
    }

    @Test
    fun snackbarIsDismissedAfterAccessibleTimeout() = runTest {
        val short = snackbar(X6_2.Duration.Short)
        val long = snackbar(X6_2.Duration.Long, "Undo")
        // Worked timing: the short item finishes at 4000 ms of virtual time; the long one, with an
        // Undo action and a null second argument, adds 10000 to reach 14000.
        Xc.callBlock(PromptContinuation(short, k2.g_2(context), null, 1), null)
        assertEquals(4000L, currentTime)
        Xc.callBlock(PromptContinuation(long, null, null, 1), null)
        assertEquals(14000L, currentTime)
        assertEquals(k7_2.Dismissed, short.b.r())
        assertEquals(k7_2.Dismissed, long.b.r())
        // A null item returns Unit at once.
        assertEquals(Unit, Xc.callBlock(PromptContinuation(null, null, null, 1), null))
    }

    @Test
    fun scopeHandsUseCaseToListener() {
        val sink = MutableStateFlow<Any?>(0)
        // Kind 2 runs the inner kind 4 block over 1 and 2 into the sink, which keeps the last
        // value, 2.
        run(PromptContinuation(PromptContinuation(listOf(1, 2), null, 4), sink, null, 2))
        assertEquals(2, sink.value)
    }

    @Test
    fun handleAnimatesBackThenHidesAndRunsCallback() {
        val visible = r1.a0_2(true)
        val handle = q2.d_2(12f, visible)
        var done = false
        // Kind 3 returns Unit after handle.f.b reaches 0 from the 12 it was built with, the
        // visible state turns false and the Runnable runs.
        assertEquals(Unit, run(PromptContinuation(handle, Runnable { done = true }, null, 3)))
        assertEquals(0f, handle.f.b)
        assertEquals(false, visible.value)
        assertTrue(done)
    }

    @Test
    fun listIsEmittedIntoCollector() {
        assertEquals(listOf(1, 2, 3), collect(PromptContinuation(listOf(1, 2, 3), null, 4)))
    }

    @Test
    fun suspendFunctionRunsOnSourceValue() {
        val sink = MutableStateFlow<Any?>(0)
        // Three-argument form: the kind 4 block over 5 and 7 is the source, and the sink ends at
        // the last value, 7.
        run(PromptContinuation(PromptContinuation(listOf(5, 7), null, 4) as Function2<*, *, *>, r3.c_2(sink), null))
        assertEquals(7, sink.value)
    }

    @Test
    fun sourceIsCollectedIntoCollector() {
        // Kind 6 forwards each value of the flow into the collector, in order.
        assertEquals(listOf("a", "b"), collect(PromptContinuation(r3.w_2(flowOf("a", "b")), null, 6)))
    }

    @Test
    fun channelElementsRunHandlerUntilPendingCountIsZero() = runTest {
        val first = MutableStateFlow<Any?>(0)
        val second = MutableStateFlow<Any?>(0)
        val unread = MutableStateFlow<Any?>(0)
        // Unlimited capacity lets all three sends succeed without suspending.
        val channel = Channel<Any?>(Channel.UNLIMITED).apply { trySend(first); trySend(second); trySend(unread) }
        // A pending count of 2 means the handler runs for the first two elements only.
        val pending = AtomicInteger(2)
        val holder = db.c_2(kotlinx.coroutines.CoroutineScope(coroutineContext), PromptContinuation(listOf(9), null, 4), De.g_2(channel), p0.q_2(pending))
        assertEquals(Unit, Xc.callBlock(PromptContinuation(holder, null, 7), null))
        // The first two sinks receive 9 from the kind 4 block, the third element is never taken,
        // and the count reaches 0.
        assertEquals(listOf(9, 9, 0), listOf(first.value, second.value, unread.value))
        assertEquals(0, pending.get())
        // A second run with the count at 0 fails Kotlin's check, whose default message is "Check
        // failed."
        val error = runCatching { Xc.callBlock(PromptContinuation(holder, null, 7), null) }.exceptionOrNull()
        assertEquals("Check failed.", error!!.message)
    }

    @Test
    fun printsHtmlOrFileAndReportsStartFailures() {
        val module = xc.h_2(ReactApplicationContext(context))
        val file = File(context.cacheDir, "doc.pdf").apply { writeText("%PDF") }
        // With a React context, both HTML and a file URI print and return null.
        assertNull(run(PromptContinuation(PrintOptions(html = "<p>Hi</p>"), module, null, 8)))
        assertNull(run(PromptContinuation(PrintOptions(uri = file.toURI().toString()), module, null, 8)))
        // With a plain context, starting the print fails and is reported as xb.j_2 with an HTML
        // print message.
        val error = failure(PromptContinuation(PrintOptions(html = "<p>Hi</p>"), xc.h_2(context), null, 8))
        assertTrue(error is xb.j_2 && error.message!!.startsWith("There was an error while trying to print HTML"))
    }

    @Test
    fun torchIsReEnabledAfterJobsFinish() {
        val torch = A.l1_2()
        // An already completed job lets kind 9 finish at once, recording modes 0 then 2 on the
        // torch.
        run(PromptContinuation(listOf(Job().apply { complete() }), y.d_2(torch), null, 9))
        assertEquals(listOf(0, 2), torch.modes)
    }

    @Test
    fun editUpdatesPreferencesAndRejectsReentry() {
        val storage = y9.b_2(v3.PreferencesStore())
        val key = v3.e_2("visits")
        // Kind 10 applies the lambda to editable preferences and returns them with visits set to
        // 3.
        val edited = run(PromptContinuation(storage, { p: Any? -> (p as v3.b_2).a[key] = 3L }, null, 10)) as v3.b_2
        assertEquals(3L, edited.a[key])
        // storage.b is false after the edit; once it is forced true, the next edit fails with this
        // message.
        assertFalse(storage.b.get())
        storage.b.set(true)
        assertTrue(failure(PromptContinuation(storage, { _: Any? -> }, null, 10)).message!!.startsWith("Don't call JavaDataStorage.edit()"))
    }

    @Test
    fun readsPreferenceCopyOrMinusOne() {
        val storage = y9.b_2(v3.PreferencesStore())
        val key = v3.e_2("token")
        val bytes = byteArrayOf(1, 2)
        run(PromptContinuation(storage, { p: Any? -> (p as v3.b_2).a[key] = bytes }, null, 10))
        // Kind 11 returns an equal copy of the stored bytes rather than the array itself, and -1
        // for a key never stored.
        val read = run(PromptContinuation(storage, key, null, 11)) as ByteArray
        assertArrayEquals(bytes, read)
        assertNotSame(bytes, read)
        assertEquals(-1L, run(PromptContinuation(storage, v3.e_2("missing"), null, 11)))
    }

    @Test
    fun biometricPromptReturnsAuthenticationResult() {
        val activity = Robolectric.buildActivity(j.g_2::class.java).setup().get()
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        var result: Result<Any?>? = null
        val prompt = PromptContinuation(qa.d0_2(activity, activity.mainExecutor, s4.d_2("Unlock", "Cancel", 0x800f)), cipher, null, 12)
        // invoke suspends until the shadow prompt reports success and the main looper runs the
        // callback, which resumes the continuation with the result object.
        assertSame(COROUTINE_SUSPENDED, prompt.invoke(null, Continuation<Any?>(EmptyCoroutineContext) { result = it }))
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(result!!.getOrThrow() is t.q_2)
    }

    @Test
    fun screenLockOnApi28ResumesWithConfirmedCredentialAndMissingArgumentsAreHandled() {
        val activity = Robolectric.buildActivity(j.g_2::class.java).setup().get()
        val info = s4.d_2("Unlock", "Cancel", 0x800f)
        // With biometrics unable to authenticate and a secure device, the prompt offers the screen
        // lock instead.
        Shadow.extract<ShadowBiometricManager>(activity.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        shadowOf(activity.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        val results = ArrayList<Result<Any?>>()
        // SDK_INT is forced to 28 for the loop, and the finally block sets it again even if an
        // assertion fails.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 28)
        try {
            for (code in listOf(Activity.RESULT_OK, Activity.RESULT_CANCELED)) {
                val prompt = PromptContinuation(qa.d0_2(activity, activity.mainExecutor, info), null, null, 12)
                assertSame(COROUTINE_SUSPENDED, prompt.invoke(null, Continuation<Any?>(EmptyCoroutineContext) { results.add(it) }))
                val model = (activity.p().E("androidx.biometric.BiometricFragment") as t.n_2).a1
                // The prompt fragment's model shows the "Use screen lock" label, with its flag
                // true.
                assertEquals(listOf("Use screen lock", true), listOf(model.i, model.l))
                // Answering the started activity with OK resumes with a device-credential result;
                // answering with CANCELED resumes with an error.
                shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, code, null)
                shadowOf(Looper.getMainLooper()).idle()
            }
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
        assertEquals(BiometricPrompt.AUTHENTICATION_RESULT_TYPE_DEVICE_CREDENTIAL, (results[0].getOrThrow() as t.q_2).b)
        assertEquals("Authentication canceled by user.", results[1].exceptionOrNull()!!.message)
        // A missing executor or missing prompt info fails with these messages.
        assertEquals("Executor must not be null.", failure(PromptContinuation(qa.d0_2(activity, null, info), null, null, 12)).message)
        assertEquals("PromptInfo cannot be null.", failure(PromptContinuation(qa.d0_2(activity, activity.mainExecutor, null), null, null, 12)).message)
    }

    @Test
    fun invokeRunsAFreshInstanceAndNeedsAContinuation() {
        val torch = A.l1_2()
        val block = PromptContinuation(emptyList<Job>(), y.d_2(torch), null, 9)
        // Two runs of one block record 0, 2 twice and leave its resumeLabel at 0, so each invoke
        // works on a fresh instance.
        run(block)
        run(block)
        assertEquals(listOf(0, 2, 0, 2), torch.modes)
        assertEquals(0, block.resumeLabel)
        try {
            // invoke casts its second argument to a continuation, so passing a String throws
            // ClassCastException.
            block.invoke(null, "not a continuation")
            fail()
        } catch (expected: ClassCastException) {
        }
    }
}
