// Stands in for Compose's TextLayoutResult over a monospaced MultiParagraph: boxes and paths of characters.
package u2;

public final class L_2 {
    public final Input a;
    public final o_2 b;

    public L_2(g_2 text, o_2 b) {
        this.a = new Input(text);
        this.b = b;
    }

    public O1.c_2 b(int offset) {
        float left = offset % b.n * b.w;
        float top = b.d(offset) * b.h;
        return new O1.c_2(left, top, left + b.w, top + b.h);
    }

    public P1.i_2 j(int start, int end) {
        P1.i_2 path = new P1.i_2();
        for (int i = start; i < end; i++) path.rects.add(b(i));
        return path;
    }

    public static final class Input {
        public final g_2 a;

        Input(g_2 a) {
            this.a = a;
        }
    }
}
