package app.bridge;

import app.coroutine.DeferredResult;

/** One capture waiting in CaptureSessionOwner's queue; deferred is the outcome of its current try. */
public final class CaptureTask {
    public DeferredResult deferred;
}
