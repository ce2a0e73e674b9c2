/*
 * Moves the current point by offset (dx, dy), starting a new subpath there.
 */
package app.path;

import app.prompt.TrackedItem;

public final class RelativeMoveCommand extends TrackedItem {
    public final float dx;
    public final float dy;

    public RelativeMoveCommand(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }
}
