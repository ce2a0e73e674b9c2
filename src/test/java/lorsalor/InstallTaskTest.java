/*
 * Checks installUpdate's preconditions and outcomes. It rejects with "manifest" before any
 * download and with "activity" when the context has no activity. It reports the permission phase
 * when installs can't be requested, opening the settings screen only when the prompt flag is true.
 * With permission, it starts the installer on a content URI.
 */
package lorsalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstallTaskTest {
    @Rule
    public final Updater updater = new Updater();

    /**
     * Sets whether Robolectric's package manager lets the app request installs, then publishes,
     * checks and downloads build 2 so a package is ready.
     */
    private void download(boolean canInstall) throws Exception {
        shadowOf(updater.activity.getPackageManager()).setCanRequestPackageInstalls(canInstall);
        updater.publish(2);
        updater.call("checkForUpdate");
        updater.call("downloadUpdate");
    }

    @Test
    public void installNeedsAReadyPackageAndAnActivity() throws Exception {
        assertEquals("manifest", updater.call("installUpdate", false));
        download(true);
        // Restarting without an activity keeps the downloaded package, so the activity is the only
        // requirement missing.
        updater.host.destroy();
        updater.host = updater.start(false);
        assertEquals("activity", updater.call("installUpdate", false));
    }

    @Test
    public void installWithoutPermissionAsksForItOnlyWhenPrompted() throws Exception {
        download(false);
        assertEquals("permission", updater.phase("installUpdate", false));
        // With the prompt flag false, no activity is started.
        assertNull(shadowOf(updater.activity).getNextStartedActivity());
        assertEquals("permission", updater.phase("installUpdate", true));
        Intent settings = shadowOf(updater.activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        // The settings intent targets this app's package through a package: URI.
        assertEquals("package:example.app.mobile.qa", settings.getDataString());
    }

    @Test
    public void installWithPermissionStartsTheInstallerOnTheContentUri() throws Exception {
        download(true);
        assertEquals("installing", updater.phase("installUpdate", false));
        Intent installer = shadowOf(updater.activity).getNextStartedActivity();
        assertEquals("content://example.app.mobile.qa.apk-updates/updates/update-2.apk", installer.getDataString());
        // Masking the flags checks that read-URI permission is granted, whatever other flags are
        // set.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, installer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
