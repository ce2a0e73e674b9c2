package app.event;

/** An error reported to error listeners. */
public final class ErrorInfo {
}
