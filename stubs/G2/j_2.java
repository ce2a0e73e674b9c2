// Stands in for Compose's IntOffset boxed value.
package G2;

public final class j_2 {
    public final long a;

    public j_2(long a) {
        this.a = a;
    }
}
