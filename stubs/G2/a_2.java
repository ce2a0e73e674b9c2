// Stands in for Compose's Constraints boxed value.
package G2;

public final class a_2 {
    public final long a;

    public a_2(long a) {
        this.a = a;
    }
}
