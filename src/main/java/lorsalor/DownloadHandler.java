/*
 * Adapts module calls that pass their arguments as one Object array into work on LorsaLorModule.
 * Steps 0 to 3 each start an UpdateCheckTask through runExclusive with the step remapped, so that
 * 0 discards, 1 reports state, 2 checks and 3 downloads. Any other step cancels a transfer in
 * progress directly, without going through runExclusive.
 */
package lorsalor;

import expo.modules.kotlin.Promise;
import java.net.HttpURLConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadHandler implements Function1 {

    public final int step;

    public final LorsaLorModule module;

    public DownloadHandler(LorsaLorModule module, int step) {
        this.step = step;
        this.module = module;
    }

    @Override
    public final Object invoke(Object arguments) {
        // Uses the same step mapping as PromiseHandler, but takes the promise from args[0].
        // args[0] must be a Promise, or the cast throws.
        switch (this.step) {
            case 0: {
                Object[] args = (Object[]) arguments;
                Intrinsics.checkNotNullParameter(args, "<destruct>");
                // Step 0 maps to UpdateCheckTask step 3, so the promise receives the state after
                // the downloaded files are discarded.
                LorsaLorModule.runExclusive(this.module, (Promise) args[0], new UpdateCheckTask(this.module, 3));
                break;
            }
            case 1: {
                Object[] args = (Object[]) arguments;
                Intrinsics.checkNotNullParameter(args, "<destruct>");
                LorsaLorModule.runExclusive(this.module, (Promise) args[0], new UpdateCheckTask(this.module, 0));
                break;
            }
            case 2: {
                Object[] args = (Object[]) arguments;
                Intrinsics.checkNotNullParameter(args, "<destruct>");
                LorsaLorModule.runExclusive(this.module, (Promise) args[0], new UpdateCheckTask(this.module, 1));
                break;
            }
            case 3: {
                Object[] args = (Object[]) arguments;
                Intrinsics.checkNotNullParameter(args, "<destruct>");
                LorsaLorModule.runExclusive(this.module, (Promise) args[0], new UpdateCheckTask(this.module, 2));
                break;
            }
            default:
                // Cancelling only sets the shared downloadRunning flag and disconnects the active
                // connection so that a blocked read can end. downloadUpdate checks that flag
                // before each read and after verifying. In any other phase nothing changes.
                Intrinsics.checkNotNullParameter((Object[]) arguments, "it");
                // Only a running download or verification is cancelled.
                if (Intrinsics.areEqual(this.module.state.get("phase"), "downloading") || Intrinsics.areEqual(this.module.state.get("phase"), "verifying")) {
                    this.module.downloadRunning.set(true);
                    HttpURLConnection httpURLConnection = this.module.activeConnection;
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
