// Stands in for Compose's lazy grid line measurer: f is the span provider, a gives a child the fixed width of its slots.
package O0;

public final class l {
    public final int[] slots;
    public final Object f;

    public l(int[] slots, Object f) {
        this.slots = slots;
        this.f = f;
    }

    public long a(int start, int span) {
        int width = 0;
        for (int i = start; i < start + span; i++) width += slots[i];
        return geometry.ConstraintsUtils.Constraints(width, width, 0, Integer.MAX_VALUE);
    }
}
