package app.dialogs;

import app.picker.DialogHost;

/** The dialog host of a picker shown as a dialog fragment. */
public class DialogFragmentHost extends DialogHost {
}
