// Stands in for a closable resource handle.
package Y0;

public final class g_2 implements AutoCloseable {
    public boolean closed;

    @Override
    public void close() {
        closed = true;
    }
}
