package app.processing;

import java.util.HashSet;

/** The picture requests in flight. */
public final class CaptureQueue {
    public final HashSet<CaptureTracker> inFlight = new HashSet<>();
}
