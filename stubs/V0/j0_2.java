// Stands in for Compose's TextAnnotatorScope: the initial text a and the styled text b.
package V0;

public final class j0_2 {
    public final u2.g_2 a;
    public u2.g_2 b;

    public j0_2(u2.g_2 a) {
        this.a = a;
        this.b = a;
    }
}
