package app.bridge;

import java.util.concurrent.Executor;

/** Runs each task on its delegate with running set on the task's thread while the task runs. */
public final class FlagScopedExecutor implements Executor {
    public final ThreadLocal<Boolean> running = new ThreadLocal<>();
    public final Executor delegate;

    public FlagScopedExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        delegate.execute(new CameraDispatchTask(this, 3, task));
    }
}
