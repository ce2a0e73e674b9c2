// Stands in for Compose's SolidColor brush.
package P1;

public final class V_2 extends p_2 {
    public final long a;

    public V_2(long a) {
        this.a = a;
    }
}
