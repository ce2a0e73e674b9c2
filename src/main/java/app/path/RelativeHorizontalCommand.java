/*
 * A horizontal line given as an x offset dx from the current point.
 */
package app.path;

import app.prompt.TrackedItem;

public final class RelativeHorizontalCommand extends TrackedItem {
    public final float dx;

    public RelativeHorizontalCommand(float dx) {
        this.dx = dx;
    }
}
