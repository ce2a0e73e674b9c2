/*
 * Defers a capture-progress callback by holding the session, request and partial result and, when
 * run, handing them to the holder's delegate. The kind 0 branch and the default branch make the
 * same onCaptureProgressed call, so the kind value does not change the outcome.
 */
package app.bridge;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;

import app.pages.CaptureCallbackHolder;

public final class CaptureProgressTask implements Runnable {
    public final CaptureCallbackHolder callback;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    public final CaptureResult result;
    public final int kind;

    /**
     * All fields are final and set once here, so run sees exactly the values passed at
     * construction.
     */
    public CaptureProgressTask(CaptureCallbackHolder callback, CameraCaptureSession session,
                        CaptureRequest request, CaptureResult result, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.session = session;
        this.request = request;
        this.result = result;
    }

    @Override
    public final void run() {
        switch (this.kind) {

            case 0:
                callback.delegate.onCaptureProgressed(session, request, result);
                break;

            default:
                callback.delegate.onCaptureProgressed(session, request, result);
                break;
        }
    }
}
