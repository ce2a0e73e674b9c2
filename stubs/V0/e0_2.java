// Stands in for Compose's legacy text field state: its text delegate a, focus d, open input session j, s and t, its two
// handle-shown flags, and d(), its text layout, none until a renderer lays it out.
package V0;

public final class e0_2 {
    public final r1.N0_2 s;
    public final r1.N0_2 t;
    public final Delegate a;
    public boolean d;
    public z2.y_2 j;
    public Object layout;

    public e0_2(r1.N0_2 s, r1.N0_2 t) {
        this(null, s, t);
    }

    public e0_2(Delegate a) {
        this(a, null, null);
    }

    private e0_2(Delegate a, r1.N0_2 s, r1.N0_2 t) {
        this.a = a;
        this.s = s;
        this.t = t;
    }

    public e0_2() {
        this(null, null);
    }

    public Object d() {
        return layout;
    }

    /** The text's style size, density and font resolver. */
    public static final class Delegate {
        public final float b;
        public final float g;
        public final Object h;

        public Delegate(float b, float g, Object h) {
            this.b = b;
            this.g = g;
            this.h = h;
        }
    }
}
