/*
 * When run, starts an ACTION_VIEW intent from activity whose data is the uri in value, typed as an
 * Android package archive, with read permission on that uri granted to the receiver.
 */
package I8;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** The updater's UI-thread step (kind 5): hands the downloaded package to the system's installer. */
public final class ExecutorHelper implements Runnable {

    public final Activity activity;

    public final Object owner;

    public final Object value;

    public final int kind;

    public final boolean flag;

    public ExecutorHelper(Activity activity, Object owner, Object value, int kind, boolean flag) {
        this.activity = activity;
        this.owner = owner;
        this.value = value;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // A value that is not a Uri makes this cast throw ClassCastException before any intent
        // starts.
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType((Uri) this.value, "application/vnd.android.package-archive");
        this.activity.startActivity(intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }
}
