// Stands in for Kotlin's NoWhenBranchMatchedException under its renamed name.
package A8;

public final class b_2 extends kotlin.NoWhenBranchMatchedException {
    public b_2(int defaults) {
        super();
    }
}
