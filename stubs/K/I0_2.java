// Stands in for a Material3 cell variant: q builds the config of a cell from its pair.
package K;

public final class I0_2 {
    public Q.Y0_2 q(Q.C_2 cell, Object first, Object second) {
        return new Q.Y0_2(this, cell, first, second);
    }
}
