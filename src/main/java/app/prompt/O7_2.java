package app.prompt;

/** Time picker colours: b the selector colour, e the dial colour drawn behind it. */
public final class O7_2 {
    public final long b;
    public final long e;

    public O7_2(long b, long e) {
        this.b = b;
        this.e = e;
    }
}
