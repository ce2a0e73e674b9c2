package app.processing;

/** A picture request being processed, by id, with its tracker. */
public final class CaptureJob {
    public final int requestId;
    public final CaptureTracker tracker;

    public CaptureJob(int requestId, CaptureTracker tracker) {
        this.requestId = requestId;
        this.tracker = tracker;
    }
}
