// Stands in for Compose's Color boxed value; b is Color.Transparent.
package P1;

public final class t_2 {
    public static final long b = 0L;
    public final long a;

    public t_2(long a) {
        this.a = a;
    }
}
