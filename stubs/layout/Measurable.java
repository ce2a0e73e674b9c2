// Stands in for Compose's Measurable: a child of a wished size that measures to that size held within the constraints.
package layout;

import geometry.ConstraintsAccessors;
import kotlin.ranges.RangesKt;

public class Measurable {
    public final int width;
    public final int height;

    public Measurable(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public Placeable measure(long constraints) {
        return new Placeable(
                RangesKt.coerceIn(width, ConstraintsAccessors.getMinWidth(constraints), ConstraintsAccessors.getMaxWidth(constraints)),
                RangesKt.coerceIn(height, ConstraintsAccessors.getMinHeight(constraints), ConstraintsAccessors.getMaxHeight(constraints)));
    }
}
