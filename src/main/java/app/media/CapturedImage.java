package app.media;

/** A captured image: its planes, readable until it is closed. */
public final class CapturedImage {
    public final ImagePlane[] planes;
    public boolean closed;

    public CapturedImage(ImagePlane... planes) {
        this.planes = planes;
    }

    public ImagePlane[] planes() {
        return planes;
    }

    public void close() {
        closed = true;
    }
}
