/*
 * Defers one camera capture-progress notification so it can run later on another thread or
 * executor. Kind 0 forwards onCaptureStarted and any other kind forwards onReadoutStarted to the
 * holder's callback. The session, request, timestamp and frame number captured at construction are
 * passed along.
 */
package app.bridge;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import app.pages.CaptureCallbackHolder;

public final class CaptureCallbackRunnable implements Runnable {
    public final int kind;
    public final CaptureCallbackHolder holder;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    public final long timestamp;
    public final long frameNumber;

    public CaptureCallbackRunnable(CaptureCallbackHolder captureCallbackHolder, CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, long timestamp, long frameNumber, int i) {
        this.kind = i;
        this.holder = captureCallbackHolder;
        this.session = cameraCaptureSession;
        this.request = captureRequest;
        this.timestamp = timestamp;
        this.frameNumber = frameNumber;
    }

    @Override
    public final void run() {
        // Only kind 0 is singled out; every other value takes the readout path, not just 1.
        switch (this.kind) {
            case 0:
                this.holder.callback.onCaptureStarted(this.session, this.request, this.timestamp, this.frameNumber);
                return;
            default:
                this.holder.callback.onReadoutStarted(this.session, this.request, this.timestamp, this.frameNumber);
                return;
        }
    }
}
