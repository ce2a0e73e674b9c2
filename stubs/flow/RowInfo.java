// Stands in for Compose's lazy list item: placeables, their stored offsets (two ints each), the main-axis size and the extra offset.
package flow;

import java.util.List;

public final class RowInfo {
    public final List children;
    public final boolean reversed;
    public final int position;
    public final int[] positions;
    public final boolean crossReversed;
    public final long alignment;

    public RowInfo(List children, boolean reversed, int position, int[] positions, boolean crossReversed, long alignment) {
        this.children = children;
        this.reversed = reversed;
        this.position = position;
        this.positions = positions;
        this.crossReversed = crossReversed;
        this.alignment = alignment;
    }
}
