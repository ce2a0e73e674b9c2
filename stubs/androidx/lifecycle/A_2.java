// Stands in for AndroidX's LiveData observer wrapper under its renamed name: an observer bound to
// its lifecycle owner.
package androidx.lifecycle;

public class A_2 {
    public final Object owner;

    public A_2(Object owner) {
        this.owner = owner;
    }

    /** Whether the observer is bound to owner. */
    public boolean c(Object owner) {
        return this.owner == owner;
    }
}
