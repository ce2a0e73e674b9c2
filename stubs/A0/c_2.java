// Stands in for Compose animation's Animatable: its current value, converter and visibility threshold.
package A0;

public final class c_2 {
    public Object a;
    public final A0_2 b;
    public final Object c;

    public c_2(Object a, A0_2 b, Object c, int defaults) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public Object d() {
        return a;
    }
}
