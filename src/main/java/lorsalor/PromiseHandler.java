/*
 * Adapts module calls that receive an argument array and a separate Promise into exclusive work on
 * LorsaLorModule. Steps 0 to 3 start an UpdateCheckTask with the step remapped: 0 to 3 (discard),
 * 1 to 0 (state), 2 to 1 (check) and 3 to 2 (download). Any other step starts an InstallTask. Each
 * case checks both arguments for null before runExclusive receives the promise and the task.
 */
package lorsalor;

import expo.modules.kotlin.Promise;

import kotlin.Unit;


import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PromiseHandler implements Function2 {

    public final int step;

    public final LorsaLorModule module;

    public PromiseHandler(LorsaLorModule module, int step) {
        this.step = step;
        this.module = module;
    }

    @Override
    public final Object invoke(Object arguments, Object promiseArgument) {
        switch (this.step) {
            case 0: {
                Object[] args = (Object[]) arguments;
                Promise promise = (Promise) promiseArgument;
                // These steps do not use the argument array, but it still must not be null.
                Intrinsics.checkNotNullParameter(args, "<unused var>");
                Intrinsics.checkNotNullParameter(promise, "promise");
                LorsaLorModule.runExclusive(this.module, promise, new UpdateCheckTask(this.module, 3));
                break;
            }
            case 1: {
                Object[] args = (Object[]) arguments;
                Promise promise = (Promise) promiseArgument;
                Intrinsics.checkNotNullParameter(args, "<unused var>");
                Intrinsics.checkNotNullParameter(promise, "promise");
                LorsaLorModule.runExclusive(this.module, promise, new UpdateCheckTask(this.module, 0));
                break;
            }
            case 2: {
                Object[] args = (Object[]) arguments;
                Promise promise = (Promise) promiseArgument;
                Intrinsics.checkNotNullParameter(args, "<unused var>");
                Intrinsics.checkNotNullParameter(promise, "promise");
                LorsaLorModule.runExclusive(this.module, promise, new UpdateCheckTask(this.module, 1));
                break;
            }
            case 3: {
                Object[] args = (Object[]) arguments;
                Promise promise = (Promise) promiseArgument;
                Intrinsics.checkNotNullParameter(args, "<unused var>");
                Intrinsics.checkNotNullParameter(promise, "promise");
                LorsaLorModule.runExclusive(this.module, promise, new UpdateCheckTask(this.module, 2));
                break;
            }
            default: {
                Object[] args = (Object[]) arguments;
                Promise promise = (Promise) promiseArgument;
                Intrinsics.checkNotNullParameter(args, "<destruct>");
                Intrinsics.checkNotNullParameter(promise, "promise");
                // args[0] must be a Boolean. True lets InstallTask show the permission request
                // when installs are not allowed, while false only reports the permission phase. A
                // null or non-Boolean value throws here, before runExclusive is reached.
                LorsaLorModule.runExclusive(this.module, promise, new InstallTask(this.module, ((Boolean) args[0]).booleanValue()));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
