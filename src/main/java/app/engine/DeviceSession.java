package app.engine;

import java.util.function.Supplier;

import app.device.DeviceHandle;

/** A session on a camera device; closing it releases the device handle its owner provides. */
public final class DeviceSession {
    public final Object lock = new Object();
    public final Owner owner;
    public boolean closed;

    public DeviceSession(Supplier<DeviceHandle> handleProvider) {
        this.owner = new Owner(handleProvider);
    }

    public static final class Owner {
        public final Supplier<DeviceHandle> handleProvider;

        public Owner(Supplier<DeviceHandle> handleProvider) {
            this.handleProvider = handleProvider;
        }
    }
}
