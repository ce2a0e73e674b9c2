// Stands in for Compose animation's AnimationSpec.
package A0;

public class k {
}
