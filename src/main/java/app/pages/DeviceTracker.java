package app.pages;

import java.util.ArrayList;

/** Tracks the camera devices in use: the current one, how many, and each entry. */
public final class DeviceTracker {
    public final Object lock = new Object();
    public final ArrayList<Object> entries = new ArrayList<>();
    public volatile boolean active = true;
    public Object current;
    public int count;
}
