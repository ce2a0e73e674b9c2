package app.prompt;

/** Two animated values with their animation specs and one mutex each. */
public final class Q5_2 {
    public final A0.c_2 a;
    public final A0.c_2 b;
    public final A0.k c;
    public final A0.k d;
    public final A0.Z_2 e;
    public final A0.Z_2 f;

    public Q5_2(A0.c_2 a, A0.c_2 b, A0.k c, A0.k d, A0.Z_2 e, A0.Z_2 f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
