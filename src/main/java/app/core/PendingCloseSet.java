package app.core;

import java.util.HashSet;
import java.util.concurrent.CompletableFuture;

import app.future.ResultSink;

/** The cameras still closing, and the sink completed once the last one has closed. */
public final class PendingCloseSet {
    public final Object lock = new Object();
    public final HashSet<CameraEntry> pending = new HashSet<>();
    public ResultSink completer = new ResultSink();
    public CompletableFuture<Object> future = completer.future;
}
