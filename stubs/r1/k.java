// Stands in for Compose's Composer.Empty under its renamed name.
package r1;

public final class k {
    public static final c_2 a = new c_2();
}
