package app.values;

/** An int that may change until it is read. */
public final class ValueWrapper {
    public volatile int value;

    public ValueWrapper(int value) {
        this.value = value;
    }
}
