// Stands in for Compose's GridItemSpan: how many slots an item spans.
package O0;

public final class b_2 {
    public final long a;

    public b_2(long a) {
        this.a = a;
    }
}
