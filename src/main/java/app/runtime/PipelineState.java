package app.runtime;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import app.pages.DeviceTracker;
import app.pages.PresenceSource;

/** The parts of a camera pipeline that stop together, and whether they have stopped. */
public final class PipelineState {
    public final AtomicBoolean stopped = new AtomicBoolean();
    public final DeviceTracker tracker = new DeviceTracker();
    public final PresenceSource presence = new PresenceSource();
    public final Lazy lazySession;

    public PipelineState(Lazy lazySession) {
        this.lazySession = lazySession;
    }
}
