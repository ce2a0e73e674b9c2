// Stands in for Compose's Modifier.Node: v0 is the node itself and Y its kind set.
package j2;

public class C0_2 {
    public final C0_2 v0 = this;
    public int Y;
}
