package app.camera;

/** The callback a texture view runs once its surface is released. */
public class SurfaceCallback {
}
