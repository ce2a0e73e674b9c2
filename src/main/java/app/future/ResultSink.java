package app.future;

import java.util.concurrent.CompletableFuture;

/** Completes its future once, with a value or an error. */
public final class ResultSink {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    public void succeed(Object value) {
        future.complete(value);
    }

    public void fail(Throwable error) {
        future.completeExceptionally(error);
    }
}
