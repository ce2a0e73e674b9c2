// Stands in for Compose's Shape.
package P1;

public interface T_2 {
}
