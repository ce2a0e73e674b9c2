package app.coroutines;

import java.util.concurrent.LinkedBlockingQueue;

/** A channel of runtime pointers, known to its receiver by handle. */
public final class PromptChannel {
    public final long handle;
    public final LinkedBlockingQueue<Long> values = new LinkedBlockingQueue<>();

    public PromptChannel(long handle) {
        this.handle = handle;
    }

    /** Queues value for the receiver of the channel that handle names. */
    public void send(long handle, long value, int flags) {
        values.add(value);
    }
}
