package app.media;

import app.core.ValueObserver;

/** Observes the state of the camera's frame output. */
public class FrameObserver extends ValueObserver {
}
