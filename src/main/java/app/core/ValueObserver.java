package app.core;

/** Observes a source: keeps the last value or error it was given. */
public class ValueObserver {
    public Object value;
    public Throwable error;

    public void onValue(Object value) {
        this.value = value;
    }

    public void onError(Throwable error) {
        this.error = error;
    }
}
