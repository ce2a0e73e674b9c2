// Stands in for Material3's analog time picker state: the animated hand angle i0 and the dial size o.
package l1;

public final class l {
    public final A0.c_2 i0;
    private final float size;

    public l(A0.c_2 i0, float size) {
        this.i0 = i0;
        this.size = size;
    }

    public float o() {
        return size;
    }
}
