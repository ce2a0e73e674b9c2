package app.core;

/** A source whose value is settled from the start. */
public final class ImmediateSource {
    public final ValueResult future;

    public ImmediateSource(Object value) {
        this.future = new ValueResult(value);
    }
}
