// Stands in for Compose's lazy grid item provider: q1 measures an item at its lane, span and constraints.
package O0;

public final class k {
    public final int Y;

    public k(int Y) {
        this.Y = Y;
    }

    public Item q1(int index, int lane, int span, int spacing, long constraints) {
        return new Item(index, lane, span, spacing, constraints);
    }

    public static final class Item {
        public final int index;
        public final int lane;
        public final int span;
        public final int spacing;
        public final long constraints;

        Item(int index, int lane, int span, int spacing, long constraints) {
            this.index = index;
            this.lane = lane;
            this.span = span;
            this.spacing = spacing;
            this.constraints = constraints;
        }
    }
}
