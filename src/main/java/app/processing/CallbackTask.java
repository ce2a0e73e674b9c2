package app.processing;

import android.graphics.Bitmap;

import app.media.CaptureFailure;

/** Hands an error (kind 0) or a postview bitmap (any other kind) to the request's callbacks. */
public final class CallbackTask implements Runnable {
    public final CaptureCallbacks callbacks;
    public final Object value;
    public final int kind;

    public CallbackTask(CaptureCallbacks callbacks, Object value, int kind) {
        this.callbacks = callbacks;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                callbacks.onError((CaptureFailure) value);
                break;
            default:
                callbacks.onPostview((Bitmap) value);
                break;
        }
    }
}
