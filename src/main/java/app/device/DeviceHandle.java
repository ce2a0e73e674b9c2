package app.device;

/** A handle on an open camera device, held until released. */
public final class DeviceHandle {
    public boolean released;

    public void release() {
        released = true;
    }
}
