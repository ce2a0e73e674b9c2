// Stands in for Compose's merged shapes; kind 1 is the outline of a path.
package Ec;

public final class i3_2 implements P1.T_2 {
    public final int kind;
    public final Object a;

    public i3_2(int kind, Object a) {
        this.kind = kind;
        this.a = a;
    }
}
