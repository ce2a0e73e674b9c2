// Stands in for Kotlin's Ref.BooleanRef under its renamed name.
package gd;

public final class s_2 {
    public boolean x;
}
