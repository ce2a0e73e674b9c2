// Stands in for Compose animation's easing curves: d is the linear one.
package A0;

public final class A_2 {
    public static final A_2 d = new A_2();
}
