package app.pages;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import java.util.concurrent.Executor;

import app.bridge.CaptureCallbackRunnable;
import app.bridge.CaptureProgressTask;
import app.bridge.DispatchRunnable;

/**
 * A capture callback that hands each call on to the wrapped callback on the executor. The wrapped
 * callback is known as both callback and delegate.
 */
public final class CaptureCallbackHolder extends CameraCaptureSession.CaptureCallback {
    public final Executor executor;
    public final CameraCaptureSession.CaptureCallback callback;
    public final CameraCaptureSession.CaptureCallback delegate;

    public CaptureCallbackHolder(Executor executor, CameraCaptureSession.CaptureCallback callback) {
        this.executor = executor;
        this.callback = callback;
        this.delegate = callback;
    }

    @Override
    public void onCaptureStarted(CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
        executor.execute(new CaptureCallbackRunnable(this, session, request, timestamp, frameNumber, 0));
    }

    @Override
    public void onReadoutStarted(CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
        executor.execute(new CaptureCallbackRunnable(this, session, request, timestamp, frameNumber, 1));
    }

    @Override
    public void onCaptureProgressed(CameraCaptureSession session, CaptureRequest request, CaptureResult partialResult) {
        executor.execute(new CaptureProgressTask(this, session, request, partialResult, 0));
    }

    @Override
    public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        executor.execute(new DispatchRunnable(this, session, request, result, 0));
    }

    @Override
    public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
        executor.execute(new DispatchRunnable(this, session, request, failure, 1));
    }
}
