package app.data;

/** A fixed number of shared slots. */
public final class DataBuffer {
    public final Object[] slots;

    public DataBuffer(int size) {
        this.slots = new Object[size];
    }
}
