// Stands in for a holder of a shared value [y], such as a pending count.
package p0;

public final class q_2 {
    public final Object y;

    public q_2(Object y) {
        this.y = y;
    }
}
