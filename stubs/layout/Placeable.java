// Stands in for Compose's Placeable: a measured size and the position it was last placed at.
package layout;

public class Placeable {
    public final int width;
    public final int height;
    public int x;
    public int y;

    public Placeable(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
