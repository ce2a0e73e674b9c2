// Stands in for a library object under its renamed name: the static value x that ModuleFactory supplies.
package D1;

public final class a_2 {
    public static final a_2 x = new a_2();
}
