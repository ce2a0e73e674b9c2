// Stands in for a value stream whose t reads the latest pair.
package Nb;

public final class n_2 {
    public P0.f0_2 latest;

    public n_2(P0.f0_2 latest) {
        this.latest = latest;
    }

    public P0.f0_2 t() {
        return latest;
    }
}
