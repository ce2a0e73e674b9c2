/*
 * Runs one of two resumable suspend bodies chosen by kind: kind 0 steps an AnimationDriver once
 * per frame for as long as its scope stays active, and kind 1 animates a MotionTarget's float
 * toward a stored value using a spec. The state label is 0 on first entry and 1 after a
 * suspension, and any other value throws. invoke always builds a fresh copy through create and
 * starts it, so each call gets its own label and fields.
 */
package app.dispatch

import app.motion.MotionTarget
import app.runtime.FrameClocks
import app.suspension.SuspendBlock
import app.tasks.ScopeChecks
import app.util.ResultChecks
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class SuspendFloatTask : SuspendBlock, Function2<Any?, Any?, Any?> {
    /**
     * The resume label is 0 before the first run and 1 once the frame or animation call has
     * suspended.
     */
    var state = 0
    val kind: Int
    /**
     * Kind 0 keeps the driver here, and kind 1 keeps the spec.
     */
    val namedObj: Any?
    var namedObj2: Any? = null
    /**
     * Holds kind 1's target value, and for kind 0 the scale factor saved across suspensions.
     */
    var namedDouble = 0f

    /**
     * Kind 0 starts without a scope, which create later supplies through namedObj2.
     */
    constructor(driver: AnimationDriver, completion: Continuation<Any?>) : super(2, completion) {
        kind = 0
        namedObj = driver
    }

    constructor(target: MotionTarget, value: Float, spec: MotionSpec, completion: Continuation<Any?>) : super(2, completion) {
        kind = 1
        namedObj2 = target
        namedDouble = value
        namedObj = spec
    }

    override fun create(o: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return when (kind) {
            0 -> {
                val task = SuspendFloatTask(namedObj as AnimationDriver, completion)
                // The receiver passed to create becomes the scope that kind 0 later reads back
                // from namedObj2.
                task.namedObj2 = o
                task
            }
            else -> SuspendFloatTask(namedObj2 as MotionTarget, namedDouble, namedObj as MotionSpec, completion)
        }
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val kind = this.kind
        val scope = o as CoroutineScope
        val completion = o1 as Continuation<Any?>
        return when (kind) {
            // Both kinds build a fresh instance and run it from label 0.
            0 -> (create(scope, completion) as SuspendFloatTask).invokeSuspend(Unit)
            else -> (create(scope, completion) as SuspendFloatTask).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        when (kind) {
            0 -> {
                // Runs one frame step per frame while the scope stays active
                val suspended = COROUTINE_SUSPENDED
                val label = this.state
                val f: Float
                val scope: CoroutineScope
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    f = namedDouble
                    scope = namedObj2 as CoroutineScope
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    scope = namedObj2 as CoroutineScope
                    // The scale is read from the scope's context only on first entry and is
                    // restored from the field after each resume.
                    f = MotionScale.scaleFrom(scope.scopeContext())
                }
                while (ScopeChecks.isActive(scope)) {
                    val driver = namedObj as AnimationDriver
                    val step = FrameStep(driver, f, 0)
                    // Locals are saved to fields before the frame call, so a resume at label 1 can
                    // restore them and loop again.
                    namedObj2 = scope
                    namedDouble = f
                    this.state = 1
                    if (FrameClocks.clockOf(context).withFrame(step, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                // Animates towards the stored target value
                val suspended = COROUTINE_SUSPENDED
                val label = this.state
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    // The label is set to 1 before the animation call, so a resume only checks the
                    // result and returns Unit without starting the animation again.
                    val animated = (namedObj2 as MotionTarget).animatable as AnimatedFloat
                    val f = namedDouble
                    val boxed: Float? = f
                    val spec = namedObj as MotionSpec
                    this.state = 1
                    if (AnimatedFloat.animateTo(animated, boxed, spec, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
