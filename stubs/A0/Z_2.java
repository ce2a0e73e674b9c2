// Stands in for Compose's MutatorMutex: one lock that orders the mutations of one value.
package A0;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class Z_2 {
    public final Mutex a = MutexKt.Mutex(false);
}
