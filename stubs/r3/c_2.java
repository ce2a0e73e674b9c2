// Stands in for a flow source: holds the collector [b] its suspend function is called with.
package r3;

public final class c_2 {
    public final Object b;

    public c_2(Object b) {
        this.b = b;
    }
}
