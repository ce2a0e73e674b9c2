/*
 * Drives the LorsaLor module's short function names through the Updater rule, which gives each
 * test a freshly served folder and app context. It covers discard, state, check, download and
 * cancelDownload. Results are read as phases, resolved values or rejection codes.
 */
package lorsalor;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadHandlerTest {
    @Rule
    public final Updater updater = new Updater();

    @Test
    public void discardSendsTheSettledState() throws Exception {
        assertEquals("idle", updater.phase("discard"));
        // Discarding emits exactly one event, the settled idle state.
        assertEquals(List.of(Map.of("phase", "idle")), updater.events);
    }

    @Test
    public void stateResolvesTheState() throws Exception {
        assertEquals(Map.of("phase", "idle"), updater.call("state"));
    }

    @Test
    public void checkChecks() throws Exception {
        // A published build 2 is newer, so the check reports it available.
        updater.publish(2);
        assertEquals("available", updater.phase("check"));
    }

    @Test
    public void downloadDownloads() throws Exception {
        updater.publish(2);
        updater.call("check");
        assertEquals("ready", updater.phase("download"));
    }

    @Test
    public void cancelStopsARunningDownloadOnly() throws Exception {
        // Cancelling with no download running resolves Unit and emits nothing.
        assertEquals(kotlin.Unit.INSTANCE, updater.call("cancelDownload"));
        assertEquals(List.of(), updater.events);
        updater.publish(2);
        updater.call("check");
        // The listener cancels from inside the first downloading event, so the cancel arrives
        // while the download is under way.
        updater.onEvent = body -> {
            if (body.get("phase").equals("downloading")) {
                updater.host.call("LorsaLor", "cancelDownload");
            }
        };
        // A string result is a rejection code, so the download rejects with "cancelled", and the
        // state falls back to available.
        assertEquals("cancelled", updater.call("download"));
        assertEquals("available", updater.phase("state"));
    }
}
