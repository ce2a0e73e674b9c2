// Stands in for Compose's pager value pair.
package P0;

public final class f0_2 {
    public final Object a;
    public final Object b;

    public f0_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
