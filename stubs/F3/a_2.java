// Stands in for AndroidX's BackStackRecord: a fragment transaction that h() adds to and e() commits.
package F3;

import java.util.LinkedHashMap;
import java.util.Map;

public final class a_2 {
    private final FragmentManager manager;
    final Map<String, Fragment> ops = new LinkedHashMap<>();

    public a_2(FragmentManager manager) {
        this.manager = manager;
    }

    public void h(int containerId, Fragment fragment, String tag, int command) {
        ops.put(tag, fragment);
    }

    public int e(boolean allowStateLoss, boolean reorder) {
        manager.pending.add(this);
        return -1;
    }
}
