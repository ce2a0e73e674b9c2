package app.frames;

/** A frame's information, keyed by its timestamp. */
public final class FrameIndex {
    public final long timestamp;

    public FrameIndex(long timestamp) {
        this.timestamp = timestamp;
    }
}
