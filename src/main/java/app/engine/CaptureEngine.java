package app.engine;

import java.util.LinkedHashMap;

/** The camera's capture engine: keeps the frames it is told of, started and completed. */
public class CaptureEngine {
    public final LinkedHashMap<FrameInfo, Long> startedFrames = new LinkedHashMap<>();
    public final LinkedHashMap<FrameInfo, app.state.FrameMetadata> completedFrames = new LinkedHashMap<>();

    public void notifyStarted(FrameInfo frame, long timestamp, app.state.FrameMetadata metadata) {
        startedFrames.put(frame, timestamp);
    }

    public void notifyCompleted(FrameInfo frame, long timestamp, app.state.FrameMetadata metadata) {
        startedFrames.remove(frame);
        completedFrames.put(frame, metadata);
    }
}
