// Stands in for Compose's text measure policy: b says whether links are measured.
package V0;

public final class g0_2 {
    public final fd.a_2 b;

    public g0_2(fd.a_2 b) {
        this.b = b;
    }
}
