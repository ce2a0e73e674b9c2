package app.engine;

/** One camera frame, by number. */
public final class FrameInfo {
    public final long frameNumber;

    public FrameInfo(long frameNumber) {
        this.frameNumber = frameNumber;
    }
}
