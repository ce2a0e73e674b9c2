package app.engine;

/** A request for the capture engine to run. */
public final class EngineRequest {
}
