package app.coroutine;

import java.util.ArrayDeque;

import app.flow.FlowEvent;

/** A loop's queue of flow events, taken in the order they are dispatched. */
public final class EventLoop {
    public final ArrayDeque<FlowEvent> queue = new ArrayDeque<>();

    public void dispatch(FlowEvent event) {
        queue.add(event);
    }
}
