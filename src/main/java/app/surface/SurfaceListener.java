package app.surface;

/** Told when a texture view's surface is no longer in use. */
public class SurfaceListener {
}
