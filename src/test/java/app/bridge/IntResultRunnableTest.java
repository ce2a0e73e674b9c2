/*
 * Shows that IntResultRunnable reads the ValueWrapper when run, not when built: kind 0 stores the
 * value in the listener's published field and kind 1 in alternate.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import app.listeners.ResultListener;
import app.values.ValueWrapper;

public class IntResultRunnableTest {
    @Test
    public void publishesValueReadAtRunTime() {
        ResultListener listener = new ResultListener();
        ValueWrapper value = new ValueWrapper(1);
        IntResultRunnable main = new IntResultRunnable(listener, null, value, 0);
        IntResultRunnable alternate = new IntResultRunnable(listener, null, value, 1);
        // The value changes to 7 only after both runnables exist, and to 9 before the second run,
        // so each field shows the value at its run.
        value.value = 7;
        main.run();
        value.value = 9;
        alternate.run();
        assertEquals(7, listener.published);
        assertEquals(9, listener.alternate);
    }
}
