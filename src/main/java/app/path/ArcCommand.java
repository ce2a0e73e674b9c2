/*
 * Holds one arc segment: radii rx and ry, rotation, large-arc and sweep flags, and end point x, y.
 * All are final and set once in the constructor.
 */
package app.path;

import app.prompt.TrackedItem;

public final class ArcCommand extends TrackedItem {
    public final float rx;
    public final float ry;
    public final float rotation;
    public final boolean largeArc;
    public final boolean sweep;
    public final float x;
    public final float y;

    public ArcCommand(float rx, float ry, float rotation, boolean largeArc, boolean sweep, float x, float y) {
        this.rx = rx;
        this.ry = ry;
        this.rotation = rotation;
        this.largeArc = largeArc;
        this.sweep = sweep;
        this.x = x;
        this.y = y;
    }
}
