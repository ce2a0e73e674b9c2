// Stands in for Compose's IntSize: a measured size in pixels.
package geometry;

public final class MeasureRequest {
    public final int width;
    public final int height;

    public MeasureRequest(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
