package app.state;

import android.hardware.camera2.CaptureResult;

/** What the camera reported for a frame. */
public final class FrameMetadata {
    public final CaptureResult result;

    public FrameMetadata(CaptureResult result) {
        this.result = result;
    }
}
