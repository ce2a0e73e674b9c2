package app.pages;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.Job;

/** Collects the flow of present camera ids in a job while collecting is set. */
public final class PresenceSource {
    public final AtomicBoolean collecting = new AtomicBoolean();
    public Job job;
}
