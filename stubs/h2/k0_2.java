// Stands in for Compose's Placeable: its measured size and where it was placed.
package h2;

public final class k0_2 {
    public final int x;
    public final int y;
    public long position = Long.MIN_VALUE;
    public boolean placedWithFlag;

    public k0_2(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
