// Stands in for Material3's date picker tokens in dp: k is the date state layer height.
package q1;

public final class n_2 {
    public static final float k = 40f;
}
