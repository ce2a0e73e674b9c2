// Stands in for Compose's TextLinkScope: the text's layout state a and its text b.
package V0;

public final class F0_2 {
    public final r1.j0_2 a;
    public final u2.g_2 b;

    public F0_2(r1.j0_2 a, u2.g_2 b) {
        this.a = a;
        this.b = b;
    }

    /** The part of a link range that the layout shows, or null when it starts past the text. */
    public static u2.e_2 c(u2.e_2 range, u2.L_2 layout) {
        int last = layout.a.a.y.length();
        return range.b < last ? new u2.e_2(range.a, range.b, Math.min(range.c, last)) : null;
    }
}
