// Stands in for a Java-facing DataStore wrapper: the store [c] and the flag [b] set while an edit runs.
package y9;

import java.util.concurrent.atomic.AtomicBoolean;

public final class b_2 {
    public final AtomicBoolean b = new AtomicBoolean(false);
    public final v3.PreferencesStore c;

    public b_2(v3.PreferencesStore c) {
        this.c = c;
    }
}
