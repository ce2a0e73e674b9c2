package app.prompt;

/** Guidelines whose colour animates in B0. */
public final class t3_2 {
    public final A0.c_2 B0;

    public t3_2(A0.c_2 B0) {
        this.B0 = B0;
    }
}
