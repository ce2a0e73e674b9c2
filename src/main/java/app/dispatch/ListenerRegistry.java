package app.dispatch;

import java.util.concurrent.CopyOnWriteArrayList;

import app.listener.ErrorListener;

/** The error listeners registered to hear each error. */
public final class ListenerRegistry {
    public final CopyOnWriteArrayList<ErrorListener> listeners = new CopyOnWriteArrayList<>();
}
