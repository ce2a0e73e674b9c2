// Stands in for Compose's link interaction state: b holds the focused (1), hovered (2) and pressed (4) flags.
package V0;

public final class f0_2 {
    public final r1.g0_2 b;

    public f0_2(r1.g0_2 b) {
        this.b = b;
    }
}
