package app.prompt;

/** Date picker colours: v is the selected range's container colour. */
public final class O0_2 {
    public final long v;

    public O0_2(long v) {
        this.v = v;
    }
}
