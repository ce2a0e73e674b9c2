package app.flow;

/** One event of a flow, dispatched on an event loop. */
public final class FlowEvent {
}
