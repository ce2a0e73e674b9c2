// Stands in for kotlinx.coroutines' lock-free linked-list node: next slot x, removal-marker cache X.
package Ge;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class k {
    public volatile Object next = this;
    public volatile k prev = this;
    public volatile Object removedRef;
    public static final AtomicReferenceFieldUpdater<k, Object> x = AtomicReferenceFieldUpdater.newUpdater(k.class, Object.class, "next");
    public static final AtomicReferenceFieldUpdater<k, Object> X = AtomicReferenceFieldUpdater.newUpdater(k.class, Object.class, "removedRef");

    /** Links node in at the end of the list this node heads. */
    public final void b(k node) {
        k last = prev;
        node.prev = last;
        node.next = this;
        last.next = node;
        prev = node;
    }

    /** Links past the nodes before this one whose next slot marks them removed (correctPrev). */
    public final void d() {
        k p = prev;
        while (p.next instanceof p_2) {
            k before = p.prev;
            x.compareAndSet(before, p, this);
            p = before;
        }
        prev = p;
    }
}
