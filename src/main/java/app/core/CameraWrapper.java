/*
 * Gives each camera one controller whose capture listeners sit in a copy-on-write set, so
 * listeners can be removed while others iterate.
 */
package app.core;

import java.util.concurrent.CopyOnWriteArraySet;

/** A camera with the controller that holds its capture listeners. */
public final class CameraWrapper {
    public final Controller controller = new Controller();

    public Controller controller() {
        return controller;
    }

    public static final class Controller {
        public final CopyOnWriteArraySet<CaptureListener> listeners = new CopyOnWriteArraySet<>();

        /**
         * Removing a listener that is not present leaves the set unchanged.
         */
        public void removeListener(CaptureListener listener) {
            listeners.remove(listener);
        }
    }
}
