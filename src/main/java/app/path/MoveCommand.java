/*
 * A move to point (x, y), held in final fields.
 */
package app.path;

import app.prompt.TrackedItem;

public final class MoveCommand extends TrackedItem {
    public final float x;
    public final float y;

    public MoveCommand(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
