package app.state;

import java.util.HashMap;

import app.media.OutputKey;

/** The surfaces in use, by output key, guarded by lock. */
public final class SurfaceRegistry {
    public final Object lock = new Object();
    public final HashMap<OutputKey, Object> entries = new HashMap<>();
}
