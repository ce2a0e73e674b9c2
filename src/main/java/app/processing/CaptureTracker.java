package app.processing;

import app.future.ResultSink;

/** Tracks one picture request: whether it was aborted, its capture stage, and when it finished. */
public final class CaptureTracker {
    public final CaptureCallbacks callbacks;
    public final ResultSink captureStage = new ResultSink();
    public boolean aborted;
    public boolean finished;

    public CaptureTracker(CaptureCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void finish() {
        finished = true;
    }
}
