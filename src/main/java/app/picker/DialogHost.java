package app.picker;

import android.app.Dialog;

/** Hosts a picker's dialog while it is shown. */
public class DialogHost {
    public Dialog dialog;
}
