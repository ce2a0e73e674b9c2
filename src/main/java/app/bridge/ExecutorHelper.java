package app.bridge;

import app.values.ValueWrapper;

/** Reads wrapped values when a task runs. */
public final class ExecutorHelper {
    public static int resolve(ValueWrapper wrapper) {
        return wrapper.value;
    }
}
