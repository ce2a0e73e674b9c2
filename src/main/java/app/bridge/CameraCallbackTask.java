/*
 * Wraps one capture-engine callback as a Runnable so it can be posted to an executor; when run,
 * kind 0 reports a frame start to the owner, and the frame info, timestamp and metadata are passed
 * unchanged.
 */
package app.bridge;

import app.engine.CaptureEngine;
import app.engine.FrameInfo;
import app.state.FrameMetadata;

public final class CameraCallbackTask implements Runnable {
    public final CaptureEngine owner;
    public final FrameInfo arg;
    public final long timestamp;
    public final FrameMetadata callback;
    public final int kind;

    public CameraCallbackTask(CaptureEngine owner, FrameInfo arg, long timestamp,
                              FrameMetadata callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
        this.timestamp = timestamp;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {

            case 0:
                owner.notifyStarted(arg, timestamp, callback);
                break;

            // Any nonzero kind, not only 1, takes this branch and reports completion.
            default:
                owner.notifyCompleted(arg, timestamp, callback);
                break;
        }
    }
}
