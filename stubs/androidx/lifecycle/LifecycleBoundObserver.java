// Stands in for AndroidX's LifecycleBoundObserver: a LiveData observer wrapper bound to its lifecycle owner.
package androidx.lifecycle;

public class LifecycleBoundObserver {
    public final Object owner;

    public LifecycleBoundObserver(Object owner) {
        this.owner = owner;
    }

    /** Whether the observer is bound to owner. */
    public boolean c(Object owner) {
        return this.owner == owner;
    }
}
