/*
 * A vertical line given as a y offset dy from the current point.
 */
package app.path;

import app.prompt.TrackedItem;

public final class RelativeVerticalCommand extends TrackedItem {
    public final float dy;

    public RelativeVerticalCommand(float dy) {
        this.dy = dy;
    }
}
