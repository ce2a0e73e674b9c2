// Stands in for Compose's SolidColor brush under its renamed name: one packed color value.
package P1;

public final class V_2 {
    public final long a;

    public V_2(long color) {
        this.a = color;
    }
}
