// Stands in for a library object under its renamed name that ModuleFactory creates; none of its members is called.
package W2;

public final class a_2 {
}
