package app.texture;

import app.camera.SurfaceCallback;
import app.release.SurfaceReleaser;
import app.surface.SurfaceListener;

/** A texture view's surface state: its releaser, listener and callback while they are set. */
public final class TextureViewHolder {
    public SurfaceReleaser surfaceReleaser;
    public SurfaceListener surfaceListener;
    public SurfaceCallback surfaceCallback;
}
