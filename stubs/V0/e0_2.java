// Stands in for Compose's text field state: s and t are its two handle-shown flags; d() is its text
// layout, none until a renderer lays it out.
package V0;

public final class e0_2 {
    public final r1.N0_2 s;
    public final r1.N0_2 t;

    public e0_2(r1.N0_2 s, r1.N0_2 t) {
        this.s = s;
        this.t = t;
    }

    public e0_2() {
        this(null, null);
    }

    public Object layout;

    public Object d() {
        return layout;
    }
}
