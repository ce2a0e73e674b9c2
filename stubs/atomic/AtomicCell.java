// Stands in for atomicfu's reference cell: a volatile value and the field updater that swaps it.
package atomic;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicCell {
    public static final AtomicReferenceFieldUpdater<AtomicCell, Object> STATE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(AtomicCell.class, Object.class, "value");

    public volatile Object value;

    public AtomicCell(Object value) {
        this.value = value;
    }
}
