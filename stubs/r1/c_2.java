// Stands in for the type of Compose's empty-slot marker under its renamed name.
package r1;

public final class c_2 {
}
