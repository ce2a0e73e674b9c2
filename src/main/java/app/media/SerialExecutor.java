package app.media;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The camera's executor: runs tasks one at a time on a single thread. */
public final class SerialExecutor implements Executor {
    public final Object lock = new Object();
    public final ExecutorService delegate = Executors.newSingleThreadExecutor();

    @Override
    public void execute(Runnable task) {
        delegate.execute(task);
    }
}
