/*
 * Verifies that CaptureCallbackHolder passes capture-start and readout-start events, with their
 * timestamp and frame number, on to the wrapped callback in call order.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.pages.CaptureCallbackHolder;

@RunWith(RobolectricTestRunner.class)
public class CaptureCallbackRunnableTest {
    @Test
    public void forwardsStartAndReadoutThroughHolder() {
        CaptureFixtures callback = new CaptureFixtures();
        // Runnable::run as the executor runs each forwarded call on the calling thread, so the
        // list is complete as soon as the holder methods return.
        CaptureCallbackHolder holder = new CaptureCallbackHolder(Runnable::run, callback);
        holder.onCaptureStarted(null, null, 10L, 1L);
        holder.onReadoutStarted(null, null, 20L, 2L);
        assertEquals(Arrays.asList("started 10 1", "readout 20 2"), callback.calls);
    }
}
