// Stands in for a library object under its renamed name that ModuleFactory creates; none of its members is called.
package I5;

public final class d_2 {
}
