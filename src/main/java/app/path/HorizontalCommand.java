/*
 * Stores only x, the target of a horizontal line.
 */
package app.path;

import app.prompt.TrackedItem;

public final class HorizontalCommand extends TrackedItem {
    public final float x;

    public HorizontalCommand(float x) {
        this.x = x;
    }
}
