/*
 * Holds the same numbers as ArcCommand (radii, rotation, large-arc and sweep flags), except that
 * the end is an offset (dx, dy) from the current point, not a position.
 */
package app.path;

import app.prompt.TrackedItem;

public final class RelativeArcCommand extends TrackedItem {
    public final float rx;
    public final float ry;
    public final float rotation;
    public final boolean largeArc;
    public final boolean sweep;
    public final float dx;
    public final float dy;

    public RelativeArcCommand(float rx, float ry, float rotation, boolean largeArc, boolean sweep, float dx, float dy) {
        this.rx = rx;
        this.ry = ry;
        this.rotation = rotation;
        this.largeArc = largeArc;
        this.sweep = sweep;
        this.dx = dx;
        this.dy = dy;
    }
}
