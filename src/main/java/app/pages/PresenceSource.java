package app.pages;

import java.util.concurrent.atomic.AtomicBoolean;

import app.coroutine.TaskJob;

/** Collects the flow of present camera ids in a job while collecting is set. */
public final class PresenceSource {
    public final AtomicBoolean collecting = new AtomicBoolean();
    public TaskJob job;
}
