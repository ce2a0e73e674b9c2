/*
 * Tests the check, download, restore and discard flow against manifests and packages the Updater
 * rule serves. The check classifies the release as available, current or unpublished, or rejects a
 * bad manifest and returns to idle. The download reports progress, verifies the size and checksum
 * and keeps the package. The state survives a restart, and the module stops once the host is
 * destroyed.
 */
package lorsalor;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTaskTest {
    @Rule
    public final Updater updater = new Updater();

    /**
     * Publishes the build with a 10-byte package and a matching manifest, then checks and
     * downloads it.
     */
    private void download(long build) throws Exception {
        updater.publish(build);
        updater.call("checkForUpdate");
        updater.call("downloadUpdate");
    }

    @Test
    public void stateDropsStrayFilesAndRestoresAVerifiedDownload() throws Exception {
        download(2);
        // A stray partial download is left beside the verified package before the restart.
        new File(updater.activity.getFilesDir(), "updates/download.part").createNewFile();
        updater.host.destroy();
        updater.host = updater.start(true);
        assertEquals("ready", updater.phase("getState"));
        // After getState on the restarted host, only ready.json and update-2.apk remain, so the
        // stray .part file is gone.
        assertEquals(List.of("ready.json", "update-2.apk"), updater.updateFiles());
    }

    @Test
    public void checkReportsAvailableCurrentOrUnpublished() throws Exception {
        updater.publish(2);
        assertEquals("available", updater.phase("checkForUpdate"));
        // Build 1 is not newer, so the same check now reports current.
        updater.publish(1);
        assertEquals("current", updater.phase("checkForUpdate"));
        // A manifest with a null release reports unpublished.
        updater.write("{\"schemaVersion\":1,\"platform\":\"android\",\"release\":null}");
        assertEquals("unpublished", updater.phase("checkForUpdate"));
        // The first event of the test is the checking phase.
        assertEquals(Map.of("phase", "checking"), updater.events.get(0));
    }

    @Test
    public void checkRejectsBadManifestsAndFallsBackToIdle() throws Exception {
        // Bad manifests: schema version 2, an ios platform, a release holding only a build, and
        // one padded past 64 KiB. Each rejects with "manifest" and leaves the state idle.
        for (String manifest : List.of("{\"schemaVersion\":2,\"platform\":\"android\",\"release\":null}",
                "{\"schemaVersion\":1,\"platform\":\"ios\",\"release\":null}",
                "{\"schemaVersion\":1,\"platform\":\"android\",\"release\":{\"build\":2}}",
                "{\"schemaVersion\":1,\"platform\":\"android\",\"release\":null,\"pad\":\"" + "x".repeat(65536) + "\"}")) {
            updater.write(manifest);
            assertEquals("manifest", updater.call("checkForUpdate"));
            assertEquals("idle", updater.phase("getState"));
        }
    }

    @Test
    public void checkIsSkippedWhileReady() throws Exception {
        download(2);
        // Clearing the events shows that a check while ready emits nothing.
        updater.events.clear();
        assertEquals("ready", updater.phase("checkForUpdate"));
        assertEquals(List.of(), updater.events);
    }

    @Test
    public void downloadReportsProgressVerifiesAndLeavesThePackage() throws Exception {
        // A 300000-byte package whose manifest claims the same size, with its real checksum.
        updater.publish(2, 300000, 300000, null);
        updater.call("checkForUpdate");
        updater.events.clear();
        assertEquals("ready", updater.phase("downloadUpdate"));
        // Progress counts are Longs, so the Map compares equal only with 0L and 300000L.
        assertEquals(Map.of("phase", "downloading", "received", 0L, "total", 300000L), updater.events.get(0));
        // The last three events are full progress, then verifying, then ready.
        assertEquals(List.of(Map.of("phase", "downloading", "received", 300000L, "total", 300000L), Map.of("phase", "verifying"), Map.of("phase", "ready")),
                updater.events.subList(updater.events.size() - 3, updater.events.size()));
        assertEquals(300000, new File(updater.activity.getFilesDir(), "updates/update-2.apk").length());
    }

    @Test
    public void downloadNeedsANewerCheckedRelease() throws Exception {
        // With no check done, there is no release to download, so it rejects with "manifest".
        // After a check finds build 1 current, it rejects with "version".
        assertEquals("manifest", updater.call("downloadUpdate"));
        updater.publish(1);
        updater.call("checkForUpdate");
        assertEquals("version", updater.call("downloadUpdate"));
    }

    @Test
    public void downloadRejectsAShortOrLongBodyOrAWrongChecksum() throws Exception {
        // Bodies of 9 and 11 bytes against a claimed 10 both reject with "size", and the state
        // stays available.
        for (int size : new int[]{9, 11}) {
            updater.publish(2, size, 10, null);
            updater.call("checkForUpdate");
            assertEquals("size", updater.call("downloadUpdate"));
            assertEquals("available", updater.phase("getState"));
        }
        // Sixty-four zeros never match the real digest, so it rejects with "checksum" and no
        // update files remain.
        updater.publish(2, 10, 10, "0".repeat(64));
        updater.call("checkForUpdate");
        assertEquals("checksum", updater.call("downloadUpdate"));
        assertEquals(List.of(), updater.updateFiles());
    }

    @Test
    public void discardRemovesTheFilesAndReportsAvailableOrIdle() throws Exception {
        download(2);
        // The release is still known from the check, so discarding reports available and removes
        // both files.
        assertEquals("available", updater.phase("discardUpdate"));
        assertEquals(List.of(), updater.updateFiles());
    }

    @Test
    public void shutdownAtDestroyStopsTheUpdater() throws Exception {
        updater.host.destroy();
        // After destroy, calls to the module reject with ERR_FUNCTION_CALL.
        assertEquals("ERR_FUNCTION_CALL", updater.call("getState"));
    }
}
