package app.effects;

/** An effect operation paired with the value that goes with it. */
public final class OperationPair {
    public final Object first;
    public final Object second;

    public OperationPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
