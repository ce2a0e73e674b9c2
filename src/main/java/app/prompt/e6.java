package app.prompt;

/**
 * A selected date range on the month grid: start and end cells packed as (column << 32 | row), and
 * whether the first and last cells are the range's own start and end.
 */
public final class e6 {
    public final long a;
    public final long b;
    public final boolean c;
    public final boolean d;

    public e6(long a, long b, boolean c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
