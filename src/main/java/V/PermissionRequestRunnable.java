package V;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** The updater's UI-thread step (kind 29): opens the screen that lets this package install others. */
public final class PermissionRequestRunnable implements Runnable {

    public final Activity activity;

    public final int kind;

    public final Object owner;

    public PermissionRequestRunnable(Activity activity, int kind, Object owner) {
        this.activity = activity;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.activity.startActivity(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + this.activity.getPackageName())));
    }
}
