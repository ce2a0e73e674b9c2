package app.release;

import java.util.concurrent.CompletableFuture;

/** Completes the future that waits for a surface to be released. */
public final class SurfaceReleaser {
    public final CompletableFuture<Void> released = new CompletableFuture<>();

    public void release() {
        released.complete(null);
    }
}
