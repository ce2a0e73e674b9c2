package app.bridge;

/** Holds the last value a retry produced. */
public final class StateHolder {
    public Object value;
}
