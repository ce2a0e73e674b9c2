// Stands in for Compose's DrawScope: its size, one record call per draw, and the default-argument helpers that draw.
package R1;

public interface e_2 {
    long g();

    void a(Object... op);

    /**
     * These helpers only record a call and drop alpha, style and filter, which Compose draws with.
     */
    static void E(e_2 s, long color, long topLeft, long size, float alpha, Object style, int mask) {
        s.a("rect", color, topLeft, size);
    }

    static void G(e_2 s, P1.p_2 brush, long topLeft, long size, float alpha, Object style, Object filter, int blend, int mask) {
        s.a("rect", brush, topLeft, (mask & 4) != 0 ? s.g() : size);
    }

    static void B(e_2 s, P1.i_2 path, P1.p_2 brush, float alpha, Object style, Object filter, int blend, int mask) {
        s.a("path", path, brush);
    }

    static void E0(e_2 s, long color, float radius, long center, Object style, int blend, int mask) {
        s.a("circle", color, radius, center, (mask & 64) != 0 ? 3 : blend);
    }

    static void C(e_2 s, long color, long start, long end, float width, int cap, int mask) {
        s.a("line", color, start, end, width);
    }
}
