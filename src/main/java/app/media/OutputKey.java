package app.media;

/** Names one output of the camera. */
public final class OutputKey {
    public final String name;

    public OutputKey(String name) {
        this.name = name;
    }
}
