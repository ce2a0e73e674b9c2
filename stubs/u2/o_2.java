// Stands in for Compose's MultiParagraph laid out monospaced: n characters a line, each w wide and h high.
package u2;

public final class o_2 {
    public final int n;
    public final float w;
    public final float h;

    public o_2(int n, float w, float h) {
        this.n = n;
        this.w = w;
        this.h = h;
    }

    public int d(int offset) {
        return offset / n;
    }
}
