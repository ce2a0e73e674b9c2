package app.core;

import java.util.concurrent.CopyOnWriteArrayList;

/** A source of state values and the observers attached to it. */
public final class StateSource {
    public final CopyOnWriteArrayList<ValueObserver> observers = new CopyOnWriteArrayList<>();

    public void attach(ValueObserver observer) {
        observers.add(observer);
    }
}
