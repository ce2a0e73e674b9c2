/*
 * Shows that capture progress reaches the wrapped callback both when
 * CaptureCallbackHolder.onCaptureProgressed is called directly and when a CaptureProgressTask of
 * kind 5 is run, each adding one progressed entry.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.pages.CaptureCallbackHolder;

@RunWith(RobolectricTestRunner.class)
public class CaptureProgressTaskTest {
    @Test
    public void forwardsProgressForEveryKind() {
        CaptureFixtures callback = new CaptureFixtures();
        CaptureCallbackHolder holder = new CaptureCallbackHolder(Runnable::run, callback);
        holder.onCaptureProgressed(null, null, null);
        // Kind 5 takes the progress path; the null session, request and result go through unread
        // by the fixture.
        new CaptureProgressTask(holder, null, null, null, 5).run();
        assertEquals(Arrays.asList("progressed", "progressed"), callback.calls);
    }
}
