/*
 * A straight line to point (x, y), held in final fields.
 */
package app.path;

import app.prompt.TrackedItem;

public final class LineCommand extends TrackedItem {
    public final float x;
    public final float y;

    public LineCommand(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
