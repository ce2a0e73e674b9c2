// Stands in for Material3's pair of published values.
package L0;

public final class G_2 {
    public final R0_2 a;
    public final R0_2 b;

    public G_2(R0_2 a, R0_2 b) {
        this.a = a;
        this.b = b;
    }
}
