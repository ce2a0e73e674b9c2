/*
 * Suspend lambda with two behaviours picked by its constructor: variant 0 forwards a runtime
 * pointer over a channel held by its scope, and variant 1 installs JSI interop into an app's
 * runtime state at most once. create copies the lambda for a new run, invoke makes a copy and runs
 * its body straight away with Unit, and invokeSuspend holds each variant's body. Neither body
 * suspends, and both return Unit.
 */
package app.coroutines;

import android.os.Trace;

import app.core.AppHolder;
import app.log.LogLevel;
import app.log.Logger;
import app.logging.LogCategory;
import app.runtime.JsiRuntimeState;
import app.util.AppLog;

import expo.modules.kotlin.jni.JSIContext;
import expo.modules.kotlin.jni.WorkletRuntimeInstaller;
import expo.modules.kotlin.jni.worklets.WorkletNativeRuntime;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class JsiInstallCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0 or 1, fixed by which constructor ran; every method switches on it.
     */
    public final int variant;
    public final long runtimePtr;
    /**
     * Variant 0 receives its ChannelScope here through create; variant 1 holds its AppHolder from
     * construction.
     */
    public Object scope;

    public JsiInstallCoroutine(long runtimePtr, Continuation continuation) {
	    super(2, continuation);
        variant = 0;
        this.runtimePtr = runtimePtr;
    }
    
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Variant 0 binds the passed value as the new copy's scope; variant 1 ignores the value
        // and carries over its own AppHolder.
        switch (variant) {
            case 0:

		        JsiInstallCoroutine coroutine = new JsiInstallCoroutine(runtimePtr, continuation);

                coroutine.scope = value;

		        return coroutine;
            default:

                return new JsiInstallCoroutine((AppHolder) scope, runtimePtr, continuation);
        }
    }
    
    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (variant) {
            case 0:

                JsiInstallCoroutine coroutine =
                        (JsiInstallCoroutine) create(
                                (ChannelScope) scope,
                                (Continuation) continuation);

                Unit unit = Unit.INSTANCE;
                JsiInstallCoroutine coroutineFinal = coroutine;
                // The body runs to completion here, so the Unit returned below is the final
                // result.
                coroutineFinal.invokeSuspend(unit);

                return unit;
            default:

                coroutine =
                        (JsiInstallCoroutine) create(
                                (CoroutineScope) scope,
                                (Continuation) continuation);

                unit = Unit.INSTANCE;
                coroutineFinal = coroutine;
                coroutineFinal.invokeSuspend(unit);

                return unit;
        }
    }
    
    @Override
    public final Object invokeSuspend(Object value) {
        switch (variant) {
            case 0:

                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

                // Rethrows if the resume value carries a failure, so the body runs only on a
                // successful resume.
                ResultKt.throwOnFailure(value);

                ChannelScope coordinator = (ChannelScope) scope;

                long ptr = runtimePtr;

                PromptChannel channel = coordinator.channel;

                // Sends the pointer with the argument 1 through the channel's own handle.
                channel.send(channel.handle, ptr, 1);

                return Unit.INSTANCE;
            default:

                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

                ResultKt.throwOnFailure(value);

                AppHolder appContext = (AppHolder) scope;

                JsiRuntimeState context = (JsiRuntimeState) appContext.getAppContext().runtimeContext.getValue();

                long ptr2 = runtimePtr;

                // Locking the runtime state makes the check and the install one step, so two
                // concurrent runs can't both see a null jsiContext and install twice.
                synchronized (context) {
                    if (context.jsiContext != null) {
                        Logger.warn(LogCategory.jsi, "\u26a0\ufe0f JSI interop was already installed");
                    } else {
                        String message = context + ".install on runtime " + ptr2;
                        AppLog.log("[ExpoModulesCore] " + message);
                        try {
                            WorkletNativeRuntime runtime = new WorkletNativeRuntime();
                            runtime.initHybrid(ptr2);
                            context.runtime = runtime;
                            // jsiContext is assigned only after the installer returns, so if any
                            // step before it throws, the field stays null and a later run tries
                            // the install again.
                            JSIContext holder = new WorkletRuntimeInstaller(context).a(ptr2);
                            context.jsiContext = holder;
                            context.getModuleRegistry().installModuleClasses();
                            Logger logger = LogCategory.jsi;
                            logger.log(LogLevel.Info, "\u2705 JSI interop was installed", null);
                        } finally {
                            // Runs whether the install steps succeed or throw.
                            Trace.endSection();
                        }
                    }
                }

                return Unit.INSTANCE;
        }
    }

    public JsiInstallCoroutine(AppHolder appHolder, long runtimePtr, Continuation continuation) {
        super(2, continuation);
        variant = 1;
        this.scope = appHolder;
        this.runtimePtr = runtimePtr;
    }
}
