// Stands in for Compose's merged dispose callbacks; kind 14 holds an attach-state listener.
package Ec;

public final class K1_2 {
    public final int kind;
    public final Object a;

    public K1_2(int kind, Object a) {
        this.kind = kind;
        this.a = a;
    }
}
