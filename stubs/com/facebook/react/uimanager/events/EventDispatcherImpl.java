// Stands in for React Native's EventDispatcherImpl: queues each dispatched event for JavaScript.
package com.facebook.react.uimanager.events;

import java.util.ArrayList;
import java.util.List;

public final class EventDispatcherImpl implements EventDispatcher {
    public final List<Event> queue = new ArrayList<>();

    @Override
    public void dispatchEvent(Event event) {
        queue.add(event);
    }
}
