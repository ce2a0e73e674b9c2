/*
 * A smooth quadratic that holds only its end point (x, y); no control point is stored.
 */
package app.path;

import app.prompt.TrackedItem;

public final class SmoothQuadCommand extends TrackedItem {
    public final float x;
    public final float y;

    public SmoothQuadCommand(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
