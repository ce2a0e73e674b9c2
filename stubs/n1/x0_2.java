// Stands in for Material3's state holder whose a is the mutable state it publishes to.
package n1;

public final class x0_2 {
    public final r1.j0_2 a;

    public x0_2(r1.j0_2 a) {
        this.a = a;
    }
}
