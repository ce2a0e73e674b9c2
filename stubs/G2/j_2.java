// Stands in for Compose's IntOffset under its renamed name, boxed: its packed value.
package G2;

public final class j_2 {
    public final long a;

    public j_2(long packed) {
        this.a = packed;
    }
}
