// Stands in for Compose's FocusTargetNode: its focus properties and the nodes it collected.
package U0;

public final class s_2 extends j2.C0_2 {
    public k x0;
    public x0.F_2 N0;
}
