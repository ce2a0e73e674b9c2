// Stands in for Compose's MutableIntState: holds one int; reads and changes are reported to the snapshot.
package r1;

public final class g0_2 implements Z_2 {
    public int a;

    public g0_2(int a) {
        this.a = a;
    }

    public int e() {
        G1.o_2.read(this);
        return a;
    }

    public void h(int value) {
        if (value == a) return;
        a = value;
        G1.o_2.write(this);
    }
}
