package app.threads;

import android.os.Looper;

/** Checks that the caller runs on the main thread. */
public final class ThreadChecks {
    public static void assertThread() {
        if (!Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
