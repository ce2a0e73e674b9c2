package app.media;

/** A request for one output of a capture. */
public final class OutputRequest {
}
