// Stands in for a Compose foundation object under its renamed name that ModuleFactory creates; none of its members is called.
package C0;

public final class s0_2 {
}
