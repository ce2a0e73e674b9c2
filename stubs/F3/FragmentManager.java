// Stands in for AndroidX's FragmentManager: runs committed transactions, attaching their fragments, and finds fragments by tag.
package F3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Running transactions here only records each fragment by its tag and calls onAttach, whereas
 * AndroidX also moves fragments through their lifecycle and into their containers.
 */
public final class FragmentManager {
    final j.g_2 host;
    final List<a_2> pending = new ArrayList<>();
    private final Map<String, Fragment> added = new HashMap<>();
    public boolean saved;

    public FragmentManager(j.g_2 host) {
        this.host = host;
    }

    public boolean R() {
        return saved;
    }

    public Fragment E(String tag) {
        return added.get(tag);
    }

    public boolean z(boolean allowStateLoss) {
        boolean ran = !pending.isEmpty();
        for (a_2 transaction : pending) {
            for (Map.Entry<String, Fragment> op : transaction.ops.entrySet()) {
                added.put(op.getKey(), op.getValue());
                op.getValue().onAttach(host);
            }
        }
        pending.clear();
        return ran;
    }

    public boolean G() {
        return z(true);
    }
}
