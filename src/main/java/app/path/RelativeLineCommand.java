/*
 * A line to the current point moved by (dx, dy); both offsets are final.
 */
package app.path;

import app.prompt.TrackedItem;

public final class RelativeLineCommand extends TrackedItem {
    public final float dx;
    public final float dy;

    public RelativeLineCommand(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }
}
