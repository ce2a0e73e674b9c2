/*
 * Runs one of several coroutine bodies, chosen by the integer kind fixed at construction: kinds 0
 * to 11 each have a branch, and any other value falls through to the last branch. The constructors
 * store an owner and, for most kinds, a second captured value in state. create copies those into a
 * fresh instance for a new completion, and invoke then starts that copy with invokeSuspend(Unit).
 * invokeSuspend works as a resumable state machine. resumeLabel records the suspension point it
 * stopped at, and a later resume with the awaited result skips work already done. Within each kind
 * the steps run in a fixed order: a flag is set before the work and cleared after, a wait comes
 * before a dismissal, a receive comes before its handler, and the torch steps run in sequence.
 */
package app.prompt

import android.os.Build
import android.util.Log
import app.coroutine.Builders
import app.prompt.U6_2
import app.prompt.X6_2
import app.prompt.k7_2
import app.suspension.SuspendBlock
import app.util.ResultChecks
import com.facebook.react.bridge.ReactApplicationContext
import expo.modules.print.PrintOptions
import java.lang.ref.WeakReference
import java.util.Arrays
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.Cipher
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

/** Suspend lambda shared by several call sites; [kind] selects which body runs. */
class PromptContinuation(
    @JvmField val owner: Any?,
    continuation: Continuation<*>?,
    @JvmField val kind: Int
) : SuspendBlock(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Holds the second captured value for most kinds. For kinds 4 and 6 it holds the value passed
     * to create, which is the FlowCollector. Kind 7 also reuses it to keep the current element
     * handler across a suspended receive.
     */
    @JvmField var state: Any? = null
    /**
     * 0 means the body has not started. Each higher value names the suspension point to continue
     * from. Any label a branch does not expect makes it throw the "call to 'resume' before
     * 'invoke'" IllegalStateException.
     */
    @JvmField var resumeLabel = 0

    /**
     * Delegates to the primary constructor, then stores the extra captured value in state.
     */
    constructor(state: Any?, owner: Any?, continuation: Continuation<*>?, kind: Int) : this(owner, continuation, kind) {
        this.state = state
    }

    /**
     * Builds a kind 5 instance. The function becomes state and the source becomes owner, which
     * matches how the kind 5 branch reads them back.
     */
    constructor(function: Function2<*, *, *>?, source: r3.c_2?, continuation: Continuation<*>?) :
        this(function, source, continuation, 5)

    /**
     * Builds a kind 0 instance, with the host in state and the task in owner.
     */
    constructor(host: U6_2?, task: A.t0_2?, continuation: Continuation<*>?) : this(host, task, continuation, 0) {
        val mode = C0.n0_2.Default
    }

    /**
     * Returns a new instance with the same kind and the same captured values bound to completion,
     * so each invocation gets its own resumeLabel. Only kinds 4 and 6 keep the incoming value,
     * storing it as state; every other kind ignores it.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        when (kind) {
            0 -> {
                val mode = C0.n0_2.Default
                PromptContinuation(state as U6_2?, owner as A.t0_2?, completion)
            }
            1 -> PromptContinuation(state as X6_2?, owner as k2.f_2?, completion, 1)
            2 -> PromptContinuation(state as n1.k?, owner as T0.h_2?, completion, 2)
            3 -> PromptContinuation(state as q2.d_2?, owner as Runnable?, completion, 3)
            4 -> {
                val c = PromptContinuation(owner as List<*>?, completion, 4)
                c.state = value
                c
            }
            5 -> PromptContinuation(state as Function2<*, *, *>?, owner as r3.c_2?, completion)
            6 -> {
                val c = PromptContinuation(owner as r3.w_2?, completion, 6)
                c.state = value
                c
            }
            7 -> PromptContinuation(owner as db.c_2?, completion, 7)
            8 -> PromptContinuation(state as PrintOptions?, owner as xc.h_2?, completion, 8)
            9 -> PromptContinuation(state as List<*>?, owner as y.d_2?, completion, 9)
            10 -> PromptContinuation(state as y9.b_2?, owner as Function1<*, *>?, completion, 10)
            11 -> PromptContinuation(state as y9.b_2?, owner as v3.e_2?, completion, 11)
            else -> PromptContinuation(state as qa.d0_2?, owner as Cipher?, completion, 12)
        }

    /**
     * p2 must be a Continuation or the cast throws. The body runs on the new instance made by
     * create, so this instance's label and state stay untouched. The caller gets either the body's
     * result or the suspension marker.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<Any?>) as PromptContinuation).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        // Each suspending call below is compared with this marker by identity. A match means the
        // body must return at once and wait to be resumed.
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                // Kind 0 wraps a scoped call in a busy flag: it sets host.r0 to true before the
                // call and to false on every normal or exceptional exit.
                val host = state as U6_2
                val animated = host.r0
                val label_ = resumeLabel
                if (label_ != 0) {
                    if (label_ != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume, a failed scoped call still clears the flag before the exception
                    // propagates.
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (th: Throwable) {
                        animated.setValue(false)
                        throw th
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The flag goes up before the scoped work starts. If the call suspends, the
                    // flag stays true until the coroutine resumes at label 1.
                    animated.setValue(true)
                    try {
                        val repository = host.w0
                        val dispatcher = host.v0
                        val uiManager = C0.n0_2.UserInput
                        val keyFor2 = owner as A.t0_2?
                        resumeLabel = 1
                        // The label is set before the call so that a resume lands in the label 1
                        // branch above instead of starting the work again.
                        if (Builders.coroutineScope(C0.q0_2(uiManager, repository, keyFor2, dispatcher, null), this) == suspended) {
                            return suspended
                        }
                    } catch (th: Throwable) {
                        animated.setValue(false)
                        throw th
                    }
                }
                // Reached either when the call finishes without suspending or after a successful
                // resume.
                animated.setValue(false)
                return Unit
            }
            1 -> {
                val entry = state as X6_2?
                val label_ = resumeLabel
                if (label_ != 0) {
                    if (label_ != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // With no entry there is nothing to time out, so the body ends without
                    // waiting.
                    if (entry == null) {
                        return Unit
                    }
                    val phase = entry.a
                    // The timeout enum's ordinal picks the base wait: 0 gives 4000 ms, 1 gives
                    // 10000 ms, and 2 gives Long.MAX_VALUE, which waits effectively forever.
                    val timeout = phase.d
                    val hasB = phase.b != null
                    val focus = owner as k2.f_2?
                    val systemTimeout = when (timeout.ordinal) {
                        0 -> 4000L
                        1 -> 10000L
                        2 -> Long.MAX_VALUE
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val maxDelay = if (focus != null) {
                        val manager = (focus as k2.g_2).a
                        // Only finite waits are adjusted. An infinite wait skips both the helper
                        // and the touch-exploration check.
                        if (systemTimeout < Int.MAX_VALUE) {
                            // The flag value passed on also depends on whether phase.b is present:
                            // 7 when it is, 3 when it is not.
                            val flags = if (hasB) 7 else 3
                            // On API 29 and above the helper returns the adjusted wait, and
                            // Integer.MAX_VALUE from it is widened to Long.MAX_VALUE. Below 29, an
                            // entry with b present never times out while touch exploration is on.
                            // Example: ordinal 0, no b, on API 28 gives a 4000 ms wait.
                            if (Build.VERSION.SDK_INT >= 29) {
                                val clamped = k2.Q_2.a(manager, systemTimeout.toInt(), flags)
                                if (clamped == Integer.MAX_VALUE) Long.MAX_VALUE else clamped.toLong()
                            } else if (hasB && manager.isTouchExplorationEnabled) Long.MAX_VALUE else systemTimeout
                        } else {
                            systemTimeout
                        }
                    } else {
                        systemTimeout
                    }
                    resumeLabel = 1
                    // Label 1 marks the pending delay. When it resumes, the code skips straight to
                    // the dismissal below.
                    if (Builders.delay(maxDelay, this) == suspended) {
                        return suspended
                    }
                }
                // The non-null assertion holds: a null entry already returned on the first run,
                // and state still holds the same entry when the coroutine resumes.
                val ck = entry!!.b
                // The dismissal is sent only while ck.w() reports true, so a ck that no longer
                // passes that check is left alone.
                if (ck.w()) {
                    ck.resumeWith(k7_2.Dismissed)
                }
                return Unit
            }
            2 -> {
                val label_2 = resumeLabel
                if (label_2 != 0) {
                    if (label_2 != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val listener = state as n1.k
                    val promptUseCase2 = owner as T0.h_2?
                    resumeLabel = 1
                    // Kind 2 runs a single scoped call built from the listener and owner, then
                    // finishes with Unit.
                    if (Builders.coroutineScope(Ec.p0_2(listener, promptUseCase2, null, 10), this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            3 -> {
                val handle = state as q2.d_2
                val label_3 = resumeLabel
                if (label_3 != 0) {
                    if (label_3 != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val animator = handle.f
                    resumeLabel = 1
                    // Kind 3 first suspends on the handle's animator. Only after that finishes
                    // does it set the handle's flag to false and run the owner Runnable, in that
                    // order.
                    if (animator.b(0.0f - animator.b, this) == suspended) {
                        return suspended
                    }
                }
                (handle.c.x as r1.j0_2).setValue(false)
                (owner as Runnable).run()
                return Unit
            }
            4 -> {
                val label_4 = resumeLabel
                if (label_4 != 0) {
                    if (label_4 != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val frame = state as FlowCollector<Any?>?
                    val list = owner as List<*>?
                    resumeLabel = 1
                    // Kind 4 passes the captured list and the collector from state to the helper
                    // in a single suspending step.
                    if (K.c_2.a(list, frame, this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            5 -> {
                // The result starts as the suspension marker. If the function returns a real value
                // synchronously, that value becomes the result; otherwise the marker is returned.
                var value: Any? = suspended
                val label_6 = resumeLabel
                if (label_6 != 0) {
                    if (label_6 != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                    // After resuming, the value delivered to the continuation is the body's
                    // result.
                    value = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val function22 = state
                    val my = (owner as r3.c_2).b
                    resumeLabel = 1
                    // The stored function is called with the source's b and this instance as its
                    // continuation, so its completion resumes this body at label 1.
                    val invoke = (function22 as Function2<Any?, Any?, Any?>).invoke(my, this)
                    if (invoke != value) {
                        value = invoke
                    }
                }
                return value
            }
            6 -> {
                val label_7 = resumeLabel
                if (label_7 != 0) {
                    if (label_7 != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val frame = state as FlowCollector<Any?>?
                    val source = owner as r3.w_2?
                    resumeLabel = 1
                    // Kind 6 hands the source and the collector to the source type's helper in one
                    // suspending step.
                    if (r3.w_2.c(source, frame, this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            7 -> {
                // Kind 7 receives elements one at a time and runs the current handler on each,
                // until the shared AtomicInteger count reaches zero. Example: with a count of 2,
                // two elements are handled and the body returns Unit.
                val coroutines2 = owner as db.c_2
                val label_8 = resumeLabel
                if (label_8 != 0) {
                    if (label_8 != 1) {
                        if (label_8 != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ResultChecks.throwOnFailure(result)
                    } else {
                        // Label 1 means the receive suspended. The handler saved in state before
                        // that receive now gets the received element, and state is cleared first
                        // so the handler is not kept.
                        val promptUseCase3 = state as PromptContinuation?
                        ResultChecks.throwOnFailure(result)
                        state = null
                        resumeLabel = 2
                        if (promptUseCase3!!.invoke(result, this) == suspended) {
                            return suspended
                        }
                    }
                    // Each handled element decrements the count. Reaching zero ends the loop; any
                    // other value falls into the loop for the next element.
                    if (((coroutines2.Y as p0.q_2).y as AtomicInteger).decrementAndGet() == 0) {
                        return Unit
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Starting requires a positive count. If it is zero or less, the check fails
                    // with an IllegalStateException.
                    if (((coroutines2.Y as p0.q_2).y as AtomicInteger).get() <= 0) {
                        throw IllegalStateException("Check failed.")
                    }
                }
                // Receive and handle elements until the pending count drops to zero.
                while (true) {
                    (coroutines2.x as CoroutineScope).coroutineContext.ensureActive()
                    // The handler is read again on every pass and saved in state, so the label 1
                    // resume path has it if the receive suspends.
                    val promptUseCase4 = coroutines2.y as PromptContinuation?
                    val delegate = coroutines2.X as De.g_2
                    state = promptUseCase4
                    resumeLabel = 1
                    // Label 1 marks a pending receive. A suspended receive leaves the loop, and
                    // the resume path continues from the saved handler.
                    val element = delegate.b(this)
                    if (element == suspended) {
                        break
                    }
                    state = null
                    resumeLabel = 2
                    // Label 2 marks a pending handler call. Its resume path goes straight to the
                    // decrement.
                    if (promptUseCase4!!.invoke(element, this) == suspended) {
                        break
                    }
                    if (((coroutines2.Y as p0.q_2).y as AtomicInteger).decrementAndGet() == 0) {
                        return Unit
                    }
                }
                // The loop is left only by a suspension, so returning the marker here is correct.
                return suspended
            }
            8 -> {
                val label_9 = resumeLabel
                val printed: Any?
                if (label_9 != 0) {
                    if (label_9 != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                    printed = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val printOptions = state as PrintOptions?
                    val promptUseCase5 = owner as xc.h_2?
                    resumeLabel = 1
                    // Kind 8 bridges callback-based printing to suspension. An object built from
                    // the intercepted continuation is resumed either by the print callbacks or
                    // with a wrapped failure.
                    val coroutine = Be.m_2(1, intercepted())
                    coroutine.s()
                    // A non-null html field selects the HTML printing path. Otherwise the file at
                    // printOptions.uri is printed through a weak reference to the context.
                    if (printOptions!!.html != null) {
                        try {
                            xc.l(promptUseCase5!!.context as ReactApplicationContext, printOptions)
                                .b(null, null, xc.c_2(promptUseCase5, printOptions, coroutine))
                        } catch (e: Exception) {
                            // Errors thrown while starting the print are not rethrown. They resume
                            // the coroutine as a failure whose message starts with the print kind.
                            coroutine.resumeWith(ResultChecks.createFailure(xb.j_2("There was an error while trying to print HTML ", e as Throwable)))
                        }
                    } else {
                        val weakContext = WeakReference(promptUseCase5!!.context)
                        try {
                            xc.h_2.a(promptUseCase5, xc.b_2(weakContext, coroutine, printOptions.uri), printOptions)
                            coroutine.resumeWith(null)
                        } catch (e2: Exception) {
                            coroutine.resumeWith(ResultChecks.createFailure(xb.j_2("There was an error while trying to print file ", e2 as Throwable)))
                        }
                    }
                    // r() returns either the finished result or the marker, meaning the print has
                    // not completed yet.
                    printed = coroutine.r()
                    if (printed == suspended) {
                        return suspended
                    }
                }
                return printed
            }
            9 -> {
                // Kind 9 waits for every job in the list, then runs two torch steps in order and
                // logs under the "CXCP" tag when that tag is enabled.
                val torchControl = (owner as y.d_2).c
                val label_10 = resumeLabel
                if (label_10 != 0) {
                    // Labels 1 to 3 are accepted because this branch has three suspension points.
                    if (label_10 != 1 && label_10 != 2 && label_10 != 3) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val prompt2 = state as List<*>?
                    resumeLabel = 1
                    // Label 1 covers the joinAll wait. Resuming with label 1 runs both torch
                    // steps.
                    if (Builders.joinAll(prompt2, this) == suspended) {
                        return suspended
                    }
                }
                // Resume at the step recorded in the label.
                if (label_10 <= 1) {
                    // Logging is skipped unless the "CXCP" tag check passes.
                    if (w8.M4_2.e("CXCP")) {
                        Log.d("CXCP", "Re-enable Torch to correct the Torch state")
                    }
                    // Each torch step records its label before suspending. Because the checks
                    // compare against the label read on entry, resuming at 2 skips this first
                    // step, and resuming at 3 skips both steps and only logs completion.
                    val task = A.l1_2.d(torchControl, 0, 6)
                    resumeLabel = 2
                    if (task.D(this) == suspended) {
                        return suspended
                    }
                }
                if (label_10 <= 2) {
                    val task = A.l1_2.d(torchControl, 2, 6)
                    resumeLabel = 3
                    if (task.D(this) == suspended) {
                        return suspended
                    }
                }
                if (w8.M4_2.e("CXCP")) {
                    Log.d("CXCP", "Re-enable Torch to correct the Torch state, done")
                }
                return Unit
            }
            10 -> {
                // Kind 10 guards an edit with the storage's boolean lock so that a nested edit
                // fails fast instead of running inside another one.
                val storage = state as y9.b_2
                val lock = storage.b
                val label_ = resumeLabel
                val edited: Any?
                if (label_ != 0) {
                    if (label_ != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    edited = try {
                        ResultChecks.throwOnFailure(result)
                        result
                    } catch (th: Throwable) {
                        lock.set(false)
                        throw th
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // An edit started while the lock is already set throws immediately, and the
                    // lock is left unchanged.
                    if (lock.get() == true) {
                        throw IllegalStateException("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
                    }
                    // The lock stays set while the edit is suspended. Every completion path,
                    // including exceptions and a failed cast, clears it.
                    lock.set(true)
                    edited = try {
                        val store = storage.c
                        val transform = A.O0_2(owner as Function1<*, *>?, null, 26)
                        resumeLabel = 1
                        // The owner transform is wrapped twice before the store applies it. Label
                        // 1 marks the pending store update.
                        store.a(v3.c_2(transform, null, 1), this)
                    } catch (th: Throwable) {
                        lock.set(false)
                        throw th
                    }
                    // Still editing; the flag is cleared once the edit resumes.
                    if (edited == suspended) {
                        return suspended
                    }
                }
                val preferences = try {
                    // A failed cast of the edit result still releases the lock before rethrowing.
                    edited as v3.b_2?
                } catch (th: Throwable) {
                    lock.set(false)
                    throw th
                }
                lock.set(false)
                return preferences
            }
            11 -> {
                val label_11 = resumeLabel
                val loaded: Any?
                if (label_11 != 0) {
                    if (label_11 != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Kind 11 reads the current data snapshot once through the helper, then looks
                    // up the owner key in it.
                    val data = (state as y9.b_2).c.getData()
                    resumeLabel = 1
                    loaded = Ee.k.o(data, this)
                    if (loaded == suspended) {
                        return suspended
                    }
                }
                val result2 = loaded as v3.b_2?
                if (result2 != null) {
                    val key = owner as v3.e_2?
                    var value = result2.a.get(key)
                    if (value is ByteArray) {
                        // A ByteArray value is copied, so a caller that changes the returned array
                        // does not change the array held in the loaded preferences.
                        value = Arrays.copyOf(value, value.size)
                    }
                    if (value != null) {
                        return value
                    }
                }
                // Both missing preferences and a missing key give -1L rather than null.
                return -1L
            }
            else -> {
                val label_12 = resumeLabel
                val authResult: Any?
                if (label_12 != 0) {
                    if (label_12 != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                    authResult = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Kind 12 shows a biometric prompt tied to the owner Cipher and suspends until
                    // the callback resumes coroutine2.
                    val bioHelper = state as qa.d0_2
                    val cipher = owner as Cipher?
                    resumeLabel = 1
                    val coroutine2 = Vc.j_2(intercepted())
                    val activity = bioHelper.y as j.g_2?
                    val executor = bioHelper.X as Executor?
                    val callback = zc.d_2(bioHelper, coroutine2)
                    // The executor is checked first, before the fragment manager and the view
                    // model are fetched.
                    if (executor == null) {
                        throw IllegalArgumentException("Executor must not be null.")
                    }
                    val fragmentManager = activity!!.p()
                    val storeOwner = activity.d()
                    val factory = activity.k()
                    val extras = activity.c()
                    // The view model is looked up under the default key prefix joined with its
                    // class name, so repeated calls from the same activity share one instance.
                    val provider = com.google.firebase.messaging.v_2(storeOwner, factory, extras)
                    val modelClass = t.u_2::class
                    val className = modelClass.qualifiedName
                    if (className == null) {
                        throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                    }
                    val viewModel = provider.G("androidx.lifecycle.ViewModelProvider.DefaultKey:" + className, modelClass) as t.u_2
                    // The executor and callback are stored on the shared view model, which is how
                    // the authentication outcome reaches coroutine2.
                    viewModel.b = executor
                    viewModel.c = callback
                    val pipeline = bioHelper.Y as s4.d_2?
                    val cryptoObject = db.c_2(cipher)
                    // The prompt info is required before any fragment work starts.
                    if (pipeline == null) {
                        throw IllegalArgumentException("PromptInfo cannot be null.")
                    }
                    if ((0xf and 0xff) == 255) {
                        throw IllegalArgumentException("Crypto-based authentication is not supported for Class 2 (Weak) biometrics.")
                    }
                    // Below API 30 this crypto-based call is rejected when the check on 15 passes.
                    if (Build.VERSION.SDK_INT < 30 && id.a_2.b(15)) {
                        throw IllegalArgumentException("Crypto-based authentication is not supported for device credential prior to API 30.")
                    }
                    // With no fragment manager, or after the state has been saved, the code only
                    // logs and does not launch the prompt.
                    if (fragmentManager == null) {
                        Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.")
                    } else if (fragmentManager.R()) {
                        Log.e("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().")
                    } else {
                        // An existing fragment is found by its tag and reused. Otherwise a new one
                        // is added under that tag and the pending transactions are executed at
                        // once, so the fragment exists before use.
                        var fragment = fragmentManager.E("androidx.biometric.BiometricFragment") as t.n_2?
                        if (fragment == null) {
                            fragment = t.n_2()
                            val transaction = F3.a_2(fragmentManager)
                            transaction.h(0, fragment, "androidx.biometric.BiometricFragment", 1)
                            transaction.e(true, true)
                            fragmentManager.z(true)
                            fragmentManager.G()
                        }
                        val hostActivity = fragment.k()
                        if (hostActivity == null) {
                            Log.e("BiometricFragment", "Not launching prompt. Client activity was null.")
                        } else {
                            val model = fragment.a1
                            // The fragment's model receives the prompt info and the crypto object
                            // before any of the launch paths below run.
                            model.d = pipeline
                            model.e = cryptoObject
                            if (fragment.Y()) {
                                fragment.a1.i = fragment.p(2131886187)
                            } else {
                                fragment.a1.i = null
                            }
                            // There are three launch paths, tried in order: an immediate path when
                            // the first check and the 255 check both pass, a 600 ms delayed post
                            // when model.n is set, and otherwise a direct call.
                            if (fragment.Y() && qa.d0_2(A3.p_2(hostActivity)).f(255) != 0) {
                                fragment.a1.l = true
                                fragment.a0()
                            } else if (fragment.a1.n) {
                                fragment.Z0.postDelayed(t.m_2(fragment), 600L)
                            } else {
                                fragment.f0()
                            }
                        }
                    }
                    // a() returns either the authentication result or the marker, meaning the
                    // prompt is still open.
                    authResult = coroutine2.a()
                    if (authResult == suspended) {
                        return suspended
                    }
                }
                // A missing result is turned into an exception instead of a null return.
                val result3 = authResult as t.q_2?
                if (result3 == null) {
                    throw zc.a_2("Couldn't get the authentication result")
                }
                return result3
            }
        }
    }
}
