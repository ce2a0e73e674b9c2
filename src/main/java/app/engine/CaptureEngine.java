package app.engine;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;

/** The camera's capture engine: queues the requests submitted to it and keeps the frames it is told of. */
public class CaptureEngine {
    public final LinkedHashMap<FrameInfo, Long> startedFrames = new LinkedHashMap<>();
    public final LinkedHashMap<FrameInfo, app.state.FrameMetadata> completedFrames = new LinkedHashMap<>();
    public final ArrayDeque<EngineRequest> requests = new ArrayDeque<>();

    public void submit(EngineRequest request) {
        requests.add(request);
    }

    public void notifyStarted(FrameInfo frame, long timestamp, app.state.FrameMetadata metadata) {
        startedFrames.put(frame, timestamp);
    }

    public void notifyCompleted(FrameInfo frame, long timestamp, app.state.FrameMetadata metadata) {
        startedFrames.remove(frame);
        completedFrames.put(frame, metadata);
    }
}
