// Stands in for Kotlin's Ref.ObjectRef under its renamed name.
package gd;

public final class w_2 {
    public Object x;
}
