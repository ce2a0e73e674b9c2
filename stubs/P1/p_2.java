// Stands in for Compose's Brush.
package P1;

public abstract class p_2 {
}
