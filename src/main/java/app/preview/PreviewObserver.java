package app.preview;

import app.core.ValueObserver;

/** Observes the camera state that the preview stream follows. */
public class PreviewObserver extends ValueObserver {
}
