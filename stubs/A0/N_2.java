// Stands in for Compose's merged dispose callbacks: what a disposable effect undoes, chosen by kind.
package A0;

public final class N_2 {
    public final Object a;
    public final int b;
    public final Object c;

    public N_2(Object a, int b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
