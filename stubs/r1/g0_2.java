// Stands in for Compose's MutableIntState: holds one int.
package r1;

public final class g0_2 {
    public int a;

    public g0_2(int a) {
        this.a = a;
    }

    public int e() {
        return a;
    }
}
