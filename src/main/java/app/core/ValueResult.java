package app.core;

/** A value that a source holds and hands to its observers. */
public final class ValueResult {
    public final Object value;

    public ValueResult(Object value) {
        this.value = value;
    }
}
