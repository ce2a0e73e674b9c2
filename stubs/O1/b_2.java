// Stands in for Compose's Offset: two floats packed in a long, x high and y low.
package O1;

public final class b_2 {
    public final long a;

    public b_2(long a) {
        this.a = a;
    }
}
