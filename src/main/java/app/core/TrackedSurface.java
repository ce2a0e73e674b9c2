/*
 * Counts surfaces across all instances: each construction increments the shared total and active
 * counters, then logs both with this instance's text.
 */
package app.core;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;

import app.util.DebugLog;

/** A surface counted while in use; terminationFuture completes when it terminates. */
public final class TrackedSurface {
    /**
     * Static, so the counters are shared by every instance and incremented together in the
     * constructor.
     */
    public static final AtomicInteger activeCount = new AtomicInteger();
    public static final AtomicInteger totalCount = new AtomicInteger();
    public final Object lock = new Object();
    public final CompletableFuture<Void> terminationFuture = new CompletableFuture<>();
    public boolean closed;
    public int useCount;

    public TrackedSurface() {
        totalCount.incrementAndGet();
        logCounts(activeCount.incrementAndGet(), totalCount.get(), "Surface created");
    }

    /**
     * Logs under the DeferrableSurface tag: the message, the bracketed totals, then this object's
     * toString.
     */
    public void logCounts(int active, int total, String message) {
        DebugLog.debug("DeferrableSurface", message + "[total_surfaces=" + total + ", used_surfaces=" + active + "](" + this + ")");
    }
}
