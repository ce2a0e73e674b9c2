/*
 * Drives the LorsaLor module's long function names through the Updater rule: discardUpdate,
 * getState, checkForUpdate, downloadUpdate and installUpdate. It checks resolved phases, emitted
 * events and how installUpdate's argument is typed.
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
public class PromiseHandlerTest {
    @Rule
    public final Updater updater = new Updater();

    @Test
    public void discardUpdateSendsTheSettledState() throws Exception {
        assertEquals("idle", updater.phase("discardUpdate"));
        assertEquals(List.of(Map.of("phase", "idle")), updater.events);
    }

    @Test
    public void getStateResolvesTheState() throws Exception {
        assertEquals(Map.of("phase", "idle"), updater.call("getState"));
        // Unlike discardUpdate, getState resolves the state without emitting an event.
        assertEquals(List.of(), updater.events);
    }

    @Test
    public void checkForUpdateChecks() throws Exception {
        updater.publish(2);
        assertEquals("available", updater.phase("checkForUpdate"));
    }

    @Test
    public void downloadUpdateDownloads() throws Exception {
        updater.publish(2);
        updater.call("checkForUpdate");
        assertEquals("ready", updater.phase("downloadUpdate"));
    }

    @Test
    public void installUpdateTakesTheBooleanPromptFlag() throws Exception {
        // A boolean prompt flag is accepted and reaches the install check, which rejects with
        // "manifest" because nothing was checked.
        assertEquals("manifest", updater.call("installUpdate", true));
        // A string where the boolean flag belongs rejects with ERR_FUNCTION_CALL instead of being
        // read as a flag.
        assertEquals("ERR_FUNCTION_CALL", updater.call("installUpdate", "yes"));
    }
}
