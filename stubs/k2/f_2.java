// Stands in for Compose UI's accessibility manager interface.
package k2;

public interface f_2 {
}
