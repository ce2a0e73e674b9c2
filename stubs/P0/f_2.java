// Stands in for Compose's swipeable state: y is the pending signal its waiter awaits.
package P0;

import kotlinx.coroutines.CompletableDeferred;

public final class f_2 {
    public Signal y;

    public static final class Signal {
        public final CompletableDeferred<Object> deferred;

        public Signal(CompletableDeferred<Object> deferred) {
            this.deferred = deferred;
        }

        public boolean X(Object value) {
            return deferred.complete(value);
        }
    }
}
