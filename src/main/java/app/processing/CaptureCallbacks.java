/*
 * Holds one picture request's executor and pending capture. onPostview only stores the bitmap,
 * while onError rejects the pending capture's promise with E_TAKE_PICTURE_FAILED and the failure's
 * message.
 */
package app.processing;

import android.graphics.Bitmap;

import java.util.concurrent.Executor;

import app.media.CaptureFailure;
import app.media.PendingCapture;
import app.promise.PendingPromise;

/** The callbacks of one picture request, run on executor: they settle the pending capture. */
public final class CaptureCallbacks {
    public final Executor executor;
    public final PendingCapture pending;
    public Bitmap postview;

    public CaptureCallbacks(Executor executor, PendingCapture pending) {
        this.executor = executor;
        this.pending = pending;
    }

    public void onPostview(Bitmap bitmap) {
        // A later postview replaces an earlier one.
        postview = bitmap;
    }

    public void onError(CaptureFailure error) {
        ((PendingPromise) pending.promise).reject("E_TAKE_PICTURE_FAILED", error.getMessage(), error);
    }
}
