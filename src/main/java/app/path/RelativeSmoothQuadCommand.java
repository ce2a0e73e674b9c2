/*
 * A smooth quadratic that stores only its end offset (dx, dy); it holds no control point.
 */
package app.path;

import app.prompt.TrackedItem;

public final class RelativeSmoothQuadCommand extends TrackedItem {
    public final float dx;
    public final float dy;

    public RelativeSmoothQuadCommand(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }
}
