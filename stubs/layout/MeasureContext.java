// Stands in for Compose's LayoutCoordinates: the size a node was laid out at.
package layout;

import geometry.MeasureRequest;

public final class MeasureContext {
    public final MeasureRequest size;

    public MeasureContext(MeasureRequest size) {
        this.size = size;
    }
}
