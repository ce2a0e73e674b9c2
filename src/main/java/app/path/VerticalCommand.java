/*
 * Stores only y, the target of a vertical line.
 */
package app.path;

import app.prompt.TrackedItem;

public final class VerticalCommand extends TrackedItem {
    public final float y;

    public VerticalCommand(float y) {
        this.y = y;
    }
}
