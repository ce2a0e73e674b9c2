// Stands in for Compose's focus properties of a node.
package U0;

public final class k {
    public int d;
}
