// Stands in for Material3's badge tokens in dp: f is the small badge size.
package q1;

public final class b_2 {
    public static final float f = 6f;
}
