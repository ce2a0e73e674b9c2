package app.path;

import app.prompt.TrackedItem;

/** Closes the current subpath; it holds no numbers, so one instance serves. */
public final class CloseCommand extends TrackedItem {
    public static final CloseCommand INSTANCE = new CloseCommand();

    private CloseCommand() {
    }
}
