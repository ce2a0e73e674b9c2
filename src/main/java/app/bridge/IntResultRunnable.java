/*
 * Publishes a value resolved through ExecutorHelper to a listener when run: kind 0 calls publish
 * and any other kind calls publishAlternate. Resolution happens at run time rather than at
 * construction, and the ExecutorHelper constructor argument is not kept.
 */
package app.bridge;

import app.listeners.ResultListener;
import app.values.ValueWrapper;

public final class IntResultRunnable implements Runnable {
    public final int kind;
    public final ResultListener listener;
    public final ValueWrapper value;

    public IntResultRunnable(ResultListener resultListener, ExecutorHelper executorHelper, ValueWrapper valueWrapper, int i) {
        this.kind = i;
        this.listener = resultListener;
        this.value = valueWrapper;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.listener.publish(ExecutorHelper.resolve(this.value));
                return;
            default:
                this.listener.publishAlternate(ExecutorHelper.resolve(this.value));
                return;
        }
    }
}
