package app.media;

import java.nio.ByteBuffer;

/** One plane of a captured image: its bytes. */
public final class ImagePlane {
    public final ByteBuffer buffer;

    public ImagePlane(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    public ByteBuffer buffer() {
        return buffer;
    }
}
