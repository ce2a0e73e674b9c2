// Stands in for a Material3 cell config: the variant, the cell and the variant's pair.
package Q;

public final class Y0_2 {
    public final K.I0_2 a;
    public final C_2 b;
    public final Object c;
    public final Object d;

    public Y0_2(K.I0_2 a, C_2 b, Object c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
