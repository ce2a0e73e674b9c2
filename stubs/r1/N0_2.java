// Stands in for Compose's State: a value that can be read.
package r1;

public interface N0_2 {
    Object getValue();
}
