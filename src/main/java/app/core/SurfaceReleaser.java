package app.core;

import app.state.SurfaceRegistry;

/** Releases the surfaces it is given from a registry. */
public final class SurfaceReleaser {
    public final SurfaceRegistry registry;

    public SurfaceReleaser(SurfaceRegistry registry) {
        this.registry = registry;
    }
}
