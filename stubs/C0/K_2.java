// Stands in for a Compose foundation object under its renamed name: the shared instance that ModuleFactory supplies.
package C0;

public final class K_2 {
    public static final K_2 a = new K_2();
}
